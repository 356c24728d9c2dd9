/*
 * Holds typed references to the views of the activity_aihan_filtru layout so callers skip repeated
 * id lookups. Both inflate methods inflate the layout and hand its root to bind. A caller with an
 * already inflated root can call bind directly. bind finds five required views under that root and
 * wraps them, with the root, in an instance whose fields are final.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

public final class ActivityAihanFiltruBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAihanFiltru;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSubtitulu;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked against null.
   */
  private ActivityAihanFiltruBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAihanFiltru,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmpty, @NonNull TextView tvSubtitulu) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvAihanFiltru = rvAihanFiltru;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvSubtitulu = tvSubtitulu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAihanFiltruBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's layout
    // attributes have nothing to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAihanFiltruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than the parent.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aihan_filtru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAihanFiltruBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first view missing in this fixed
    // order. For example, if only rv_aihan_filtru is absent, the message ends with
    // id/rv_aihan_filtru.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_aihan_filtru;
      RecyclerView rvAihanFiltru = ViewBindings.findChildViewById(rootView, id);
      if (rvAihanFiltru == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_subtitulu;
      TextView tvSubtitulu = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitulu == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root passed to bind is not a CoordinatorLayout.
      return new ActivityAihanFiltruBinding((CoordinatorLayout) rootView, progressBar,
          rvAihanFiltru, toolbar, tvEmpty, tvSubtitulu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
