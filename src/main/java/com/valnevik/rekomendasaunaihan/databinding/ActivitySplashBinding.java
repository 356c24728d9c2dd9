/*
 * Wraps the splash layout's two required views for direct access. inflate builds the layout and
 * hands the root to bind, which finds the progress bar and then the status text by id. It either
 * returns a binding holding both with the LinearLayout root, or throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Views of activity_splash: the progress bar and the status text under it.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarSplash;

  @NonNull
  public final TextView tvSplashStatus;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarSplash, @NonNull TextView tvSplashStatus) {
    this.rootView = rootView;
    this.progressBarSplash = progressBarSplash;
    this.tvSplashStatus = tvSplashStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout parameters without adding it;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Should both views be absent, id still holds progress_bar_splash at the break, so only that
    // name is reported.
    missingId: {
      id = R.id.progress_bar_splash;
      ProgressBar progressBarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSplash == null) {
        break missingId;
      }

      id = R.id.tv_splash_status;
      TextView tvSplashStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashStatus == null) {
        break missingId;
      }

      // A top view other than a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySplashBinding((LinearLayout) rootView, progressBarSplash, tvSplashStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
