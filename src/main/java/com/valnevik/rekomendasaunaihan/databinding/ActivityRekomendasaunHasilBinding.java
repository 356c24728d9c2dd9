/*
 * Binds the ranked-results screen's five required views to one object. inflate creates the layout
 * and passes its root to bind; bind finds each child by id in a fixed order, returning the binding
 * once all are found or throwing a NullPointerException that names the first id not found. The
 * root is kept as a LinearLayout and returned by getRoot.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Views of activity_rekomendasaun_hasil: toolbar, the reference name, the ranked list, its
 * progress bar and empty message.
 */
public final class ActivityRekomendasaunHasilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHasil;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNaranAcuan;

  private ActivityRekomendasaunHasilBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHasil, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmpty, @NonNull TextView tvNaranAcuan) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvHasil = rvHasil;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvNaranAcuan = tvNaranAcuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRekomendasaunHasilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRekomendasaunHasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; adding to it happens only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_rekomendasaun_hasil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRekomendasaunHasilBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the absent view's id; with
    // toolbar and tv_empty both gone, the error names toolbar, which is checked first.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_hasil;
      RecyclerView rvHasil = ViewBindings.findChildViewById(rootView, id);
      if (rvHasil == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to the androidx Toolbar on assignment, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_naran_acuan;
      TextView tvNaranAcuan = ViewBindings.findChildViewById(rootView, id);
      if (tvNaranAcuan == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityRekomendasaunHasilBinding((LinearLayout) rootView, progressBar, rvHasil,
          toolbar, tvEmpty, tvNaranAcuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
