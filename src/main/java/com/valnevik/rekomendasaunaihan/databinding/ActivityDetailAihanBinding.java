/*
 * Binds the activity_detail_aihan layout, whose root is a ScrollView, to thirteen typed view
 * fields. Creation always runs through bind, either directly on an inflated root or through the
 * two inflate methods. bind looks up each required view by id and stops at the first one not
 * found. It then throws with that view's resource name instead of returning a partly filled
 * binding. Callers then read and change the views through the public final fields.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

public final class ActivityDetailAihanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFavorito;

  @NonNull
  public final Button btnHareeRekomendasaun;

  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final TextView tvDeskripsaun;

  @NonNull
  public final TextView tvIngredientes;

  @NonNull
  public final TextView tvKategoria;

  @NonNull
  public final TextView tvNaranAihan;

  @NonNull
  public final TextView tvRatingInfo;

  @NonNull
  public final TextView tvSabor;

  @NonNull
  public final TextView tvTeknika;

  @NonNull
  public final TextView tvTextura;

  private ActivityDetailAihanBinding(@NonNull ScrollView rootView, @NonNull Button btnFavorito,
      @NonNull Button btnHareeRekomendasaun, @NonNull ImageView imgFoto,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView rvSimilar,
      @NonNull TextView tvDeskripsaun, @NonNull TextView tvIngredientes,
      @NonNull TextView tvKategoria, @NonNull TextView tvNaranAihan,
      @NonNull TextView tvRatingInfo, @NonNull TextView tvSabor, @NonNull TextView tvTeknika,
      @NonNull TextView tvTextura) {
    this.rootView = rootView;
    this.btnFavorito = btnFavorito;
    this.btnHareeRekomendasaun = btnHareeRekomendasaun;
    this.imgFoto = imgFoto;
    this.ratingBar = ratingBar;
    this.rvSimilar = rvSimilar;
    this.tvDeskripsaun = tvDeskripsaun;
    this.tvIngredientes = tvIngredientes;
    this.tvKategoria = tvKategoria;
    this.tvNaranAihan = tvNaranAihan;
    this.tvRatingInfo = tvRatingInfo;
    this.tvSabor = tvSabor;
    this.tvTeknika = tvTeknika;
    this.tvTextura = tvTextura;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAihanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the common case of inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent still supplies layout params for it. The manual addView below then does the
    // attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_detail_aihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAihanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      // The lookups run in the same order as the fields. The order only decides which id gets
      // reported when several views are missing.
      id = R.id.btn_favorito;
      Button btnFavorito = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorito == null) {
        break missingId;
      }

      id = R.id.btn_haree_rekomendasaun;
      Button btnHareeRekomendasaun = ViewBindings.findChildViewById(rootView, id);
      if (btnHareeRekomendasaun == null) {
        break missingId;
      }

      id = R.id.img_foto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_similar;
      RecyclerView rvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilar == null) {
        break missingId;
      }

      id = R.id.tv_deskripsaun;
      TextView tvDeskripsaun = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsaun == null) {
        break missingId;
      }

      id = R.id.tv_ingredientes;
      TextView tvIngredientes = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientes == null) {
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

      id = R.id.tv_rating_info;
      TextView tvRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingInfo == null) {
        break missingId;
      }

      id = R.id.tv_sabor;
      TextView tvSabor = ViewBindings.findChildViewById(rootView, id);
      if (tvSabor == null) {
        break missingId;
      }

      id = R.id.tv_teknika;
      TextView tvTeknika = ViewBindings.findChildViewById(rootView, id);
      if (tvTeknika == null) {
        break missingId;
      }

      id = R.id.tv_textura;
      TextView tvTextura = ViewBindings.findChildViewById(rootView, id);
      if (tvTextura == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast throws ClassCastException if the root is some
      // other view type than ScrollView.
      return new ActivityDetailAihanBinding((ScrollView) rootView, btnFavorito,
          btnHareeRekomendasaun, imgFoto, ratingBar, rvSimilar, tvDeskripsaun, tvIngredientes,
          tvKategoria, tvNaranAihan, tvRatingInfo, tvSabor, tvTeknika, tvTextura);
    }
    // getResourceName gives the package:type/entry form. A missing tv_textura, for instance,
    // yields a name ending in id/tv_textura after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
