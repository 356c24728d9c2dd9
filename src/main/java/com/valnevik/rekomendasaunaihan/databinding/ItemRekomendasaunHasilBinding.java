/*
 * Holds the seven required views of one ranked-result row inside its CardView. inflate builds the
 * row and passes its root to bind, which looks up each child by id in alphabetical order and
 * either returns the binding or throws a NullPointerException naming the first id it could not
 * find. A row object keeps its views, so one binding can be reused as the row's data changes.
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
 * Views of item_rekomendasaun_hasil, one ranked row with its favourite heart.
 */
public final class ItemRekomendasaunHasilBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAihan;

  @NonNull
  public final ImageView imgFavorito;

  @NonNull
  public final TextView tvKategoria;

  @NonNull
  public final TextView tvNaranAihan;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSimilaridade;

  @NonNull
  public final TextView tvStatus;

  private ItemRekomendasaunHasilBinding(@NonNull CardView rootView, @NonNull ImageView imgAihan,
      @NonNull ImageView imgFavorito, @NonNull TextView tvKategoria, @NonNull TextView tvNaranAihan,
      @NonNull TextView tvRank, @NonNull TextView tvSimilaridade, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgAihan = imgAihan;
    this.imgFavorito = imgFavorito;
    this.tvKategoria = tvKategoria;
    this.tvNaranAihan = tvNaranAihan;
    this.tvRank = tvRank;
    this.tvSimilaridade = tvSimilaridade;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRekomendasaunHasilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRekomendasaunHasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the list as parent, with attachToParent false, gives the card that list's
    // layout parameters while leaving the adding to the caller; attaching a row by hand is only
    // done when attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rekomendasaun_hasil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRekomendasaunHasilBinding bind(@NonNull View rootView) {
    int id;
    // Both images are ImageViews under distinct ids, img_aihan and img_favorito; swapping the ids
    // in the layout would still bind but put each image in the other field.
    missingId: {
      id = R.id.img_aihan;
      ImageView imgAihan = ViewBindings.findChildViewById(rootView, id);
      if (imgAihan == null) {
        break missingId;
      }

      id = R.id.img_favorito;
      ImageView imgFavorito = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorito == null) {
        break missingId;
      }

      id = R.id.tv_kategoria;
      TextView tvKategoria = ViewBindings.findChildViewById(rootView, id);
      if (tvKategoria == null) {
        break missingId;
      }

      id = R.id.tv_naran_aihan;
      TextView tvNaranAihan = ViewBindings.findChildViewById(rootView, id);
      if (tvNaranAihan == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_similaridade;
      TextView tvSimilaridade = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilaridade == null) {
        break missingId;
      }

      // With several views absent, id holds the first one checked when the block is left, for
      // example img_favorito before tv_status.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The row's top view must be a CardView; anything else throws ClassCastException here.
      return new ItemRekomendasaunHasilBinding((CardView) rootView, imgAihan, imgFavorito,
          tvKategoria, tvNaranAihan, tvRank, tvSimilaridade, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
