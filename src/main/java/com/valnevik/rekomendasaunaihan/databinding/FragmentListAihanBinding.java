/*
 * Binds the dish-list screen's progress bar and list, with the pull-to-refresh layout as root.
 * inflate creates the layout and passes the root to bind, which looks up the two children by id
 * and throws a NullPointerException naming the first one not found. Unlike the favourites layout,
 * there is no empty-message view to bind here.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Views of fragment_list_aihan. The root itself is the SwipeRefreshLayout, so rootView and
 * swipeRefresh are one view.
 */
public final class FragmentListAihanBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAihan;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentListAihanBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAihan,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvAihan = rvAihan;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAihanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters unless attachToParent is true, and that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_aihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAihanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress_bar then rv_aihan, so with both gone the message names progress_bar.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_aihan;
      RecyclerView rvAihan = ViewBindings.findChildViewById(rootView, id);
      if (rvAihan == null) {
        break missingId;
      }

      // The refresh layout is the root, so it gets no lookup or null check; if the top view is
      // another type, this cast throws ClassCastException before the binding is built.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentListAihanBinding((SwipeRefreshLayout) rootView, progressBar, rvAihan,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
