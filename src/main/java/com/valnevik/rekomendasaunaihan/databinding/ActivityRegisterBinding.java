/*
 * Turns the registration layout into one object whose public fields are its seven required child
 * views. inflate creates the layout, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each view by id and stops at the first absent one, reporting it by resource name;
 * on success it wraps the root, cast to ScrollView, with all seven views.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_register: naran, email and password fields, the button, progress bar, error
 * text and the link back to login.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etNaran;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGoLogin;

  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull Button btnRegister,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etNaran,
      @NonNull TextInputEditText etPassword, @NonNull ProgressBar progressBar,
      @NonNull TextView tvError, @NonNull TextView tvGoLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etNaran = etNaran;
    this.etPassword = etPassword;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.tvGoLogin = tvGoLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching lets the parent supply layout parameters;
    // attachment is a separate step below. A null parent is fine unless attachToParent is true, in
    // which case addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, not screen order. If et_email and tv_error
    // were both absent, id would still hold et_email when the block is left, so the message names
    // only that one.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_naran;
      TextInputEditText etNaran = ViewBindings.findChildViewById(rootView, id);
      if (etNaran == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; a different top view throws
      // ClassCastException instead of the missing-view error.
      return new ActivityRegisterBinding((ScrollView) rootView, btnRegister, etEmail, etNaran,
          etPassword, progressBar, tvError, tvGoLogin);
    }
    // getResourceName gives a name of the form package:id/et_email, so the exception text shows
    // which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
