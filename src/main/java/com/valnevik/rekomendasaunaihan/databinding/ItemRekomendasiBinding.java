/*
 * Wraps one dish card's image, name and two text lines in a CardView root. inflate builds the card
 * and gives the root to bind, which looks up the four children by id and either returns the
 * binding or throws a NullPointerException naming the first absent id.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Views of item_rekomendasi, one similar or recommended dish.
 */
public final class ItemRekomendasiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAihan;

  @NonNull
  public final TextView tvNaranAihan;

  @NonNull
  public final TextView tvSimilaridade;

  @NonNull
  public final TextView tvSkor;

  private ItemRekomendasiBinding(@NonNull CardView rootView, @NonNull ImageView imgAihan,
      @NonNull TextView tvNaranAihan, @NonNull TextView tvSimilaridade, @NonNull TextView tvSkor) {
    this.rootView = rootView;
    this.imgAihan = imgAihan;
    this.tvNaranAihan = tvNaranAihan;
    this.tvSimilaridade = tvSimilaridade;
    this.tvSkor = tvSkor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRekomendasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRekomendasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; the card is added to it only with attachToParent
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rekomendasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRekomendasiBinding bind(@NonNull View rootView) {
    int id;
    // img_aihan, tv_naran_aihan and tv_similaridade share names with the ranked-row layout, but
    // each lookup searches only under this card's root, so the two bindings never mix views.
    missingId: {
      id = R.id.img_aihan;
      ImageView imgAihan = ViewBindings.findChildViewById(rootView, id);
      if (imgAihan == null) {
        break missingId;
      }

      id = R.id.tv_naran_aihan;
      TextView tvNaranAihan = ViewBindings.findChildViewById(rootView, id);
      if (tvNaranAihan == null) {
        break missingId;
      }

      id = R.id.tv_similaridade;
      TextView tvSimilaridade = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilaridade == null) {
        break missingId;
      }

      // tv_skor is checked last, so it is named only when the other three lookups all succeed.
      id = R.id.tv_skor;
      TextView tvSkor = ViewBindings.findChildViewById(rootView, id);
      if (tvSkor == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemRekomendasiBinding((CardView) rootView, imgAihan, tvNaranAihan, tvSimilaridade,
          tvSkor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
