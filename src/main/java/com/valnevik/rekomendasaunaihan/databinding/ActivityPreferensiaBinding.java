/*
 * Binds the activity_preferensia layout to typed fields: one button, ten check boxes, a divider, a
 * progress bar, a RecyclerView, a NestedScrollView, a toolbar and two text views, under a
 * CoordinatorLayout root. The inflate methods inflate the layout and pass the root to bind. bind
 * looks up all eighteen children by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws with the resource name of the first view it could not find.
 * The resulting fields are final, so one binding always refers to the same view objects.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

public final class ActivityPreferensiaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the CoordinatorLayout type that bind casts the
   * root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnHetanRekomendasaun;

  /**
   * The ten check boxes are separate fields with no shared container here. A caller reading them
   * must query each one by name.
   */
  @NonNull
  public final CheckBox cbDosi;

  @NonNull
  public final CheckBox cbIkan;

  @NonNull
  public final CheckBox cbMamar;

  @NonNull
  public final CheckBox cbManas;

  @NonNull
  public final CheckBox cbMidar;

  @NonNull
  public final CheckBox cbModo;

  @NonNull
  public final CheckBox cbMoruk;

  @NonNull
  public final CheckBox cbNan;

  @NonNull
  public final CheckBox cbSin;

  @NonNull
  public final CheckBox cbTos;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries divider_rezultadu in
   * the layout.
   */
  @NonNull
  public final View dividerRezultadu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRezultadu;

  /**
   * A child of the root, not the root itself, so it is found by id like the other views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTituluRezultadu;

  /**
   * Private; bind is the only caller, and it supplies all eighteen views in field order after
   * checking each against null.
   */
  private ActivityPreferensiaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnHetanRekomendasaun, @NonNull CheckBox cbDosi, @NonNull CheckBox cbIkan,
      @NonNull CheckBox cbMamar, @NonNull CheckBox cbManas, @NonNull CheckBox cbMidar,
      @NonNull CheckBox cbModo, @NonNull CheckBox cbMoruk, @NonNull CheckBox cbNan,
      @NonNull CheckBox cbSin, @NonNull CheckBox cbTos, @NonNull View dividerRezultadu,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRezultadu,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvEmpty,
      @NonNull TextView tvTituluRezultadu) {
    this.rootView = rootView;
    this.btnHetanRekomendasaun = btnHetanRekomendasaun;
    this.cbDosi = cbDosi;
    this.cbIkan = cbIkan;
    this.cbMamar = cbMamar;
    this.cbManas = cbManas;
    this.cbMidar = cbMidar;
    this.cbModo = cbModo;
    this.cbMoruk = cbMoruk;
    this.cbNan = cbNan;
    this.cbSin = cbSin;
    this.cbTos = cbTos;
    this.dividerRezultadu = dividerRezultadu;
    this.progressBar = progressBar;
    this.rvRezultadu = rvRezultadu;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvTituluRezultadu = tvTituluRezultadu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferensiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then has no parent to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferensiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root and not the parent. That keeps
    // bind's lookups and cast working on the right view.
    View root = inflater.inflate(R.layout.activity_preferensia, parent, false);
    // Attaching by hand throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferensiaBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, control jumps past the return to the throw below, and id still holds that
    // lookup's resource id.
    missingId: {
      id = R.id.btn_hetan_rekomendasaun;
      Button btnHetanRekomendasaun = ViewBindings.findChildViewById(rootView, id);
      if (btnHetanRekomendasaun == null) {
        break missingId;
      }

      id = R.id.cb_dosi;
      CheckBox cbDosi = ViewBindings.findChildViewById(rootView, id);
      if (cbDosi == null) {
        break missingId;
      }

      id = R.id.cb_ikan;
      CheckBox cbIkan = ViewBindings.findChildViewById(rootView, id);
      if (cbIkan == null) {
        break missingId;
      }

      id = R.id.cb_mamar;
      CheckBox cbMamar = ViewBindings.findChildViewById(rootView, id);
      if (cbMamar == null) {
        break missingId;
      }

      id = R.id.cb_manas;
      CheckBox cbManas = ViewBindings.findChildViewById(rootView, id);
      if (cbManas == null) {
        break missingId;
      }

      id = R.id.cb_midar;
      CheckBox cbMidar = ViewBindings.findChildViewById(rootView, id);
      if (cbMidar == null) {
        break missingId;
      }

      id = R.id.cb_modo;
      CheckBox cbModo = ViewBindings.findChildViewById(rootView, id);
      if (cbModo == null) {
        break missingId;
      }

      id = R.id.cb_moruk;
      CheckBox cbMoruk = ViewBindings.findChildViewById(rootView, id);
      if (cbMoruk == null) {
        break missingId;
      }

      id = R.id.cb_nan;
      CheckBox cbNan = ViewBindings.findChildViewById(rootView, id);
      if (cbNan == null) {
        break missingId;
      }

      id = R.id.cb_sin;
      CheckBox cbSin = ViewBindings.findChildViewById(rootView, id);
      if (cbSin == null) {
        break missingId;
      }

      id = R.id.cb_tos;
      CheckBox cbTos = ViewBindings.findChildViewById(rootView, id);
      if (cbTos == null) {
        break missingId;
      }

      id = R.id.divider_rezultadu;
      View dividerRezultadu = ViewBindings.findChildViewById(rootView, id);
      if (dividerRezultadu == null) {
        break missingId;
      }

      // R.id.progress_bar and R.id.toolbar are the same ids that the activity_aihan_filtru binding
      // uses. Each lookup searches only under this binding's root, so the two layouts do not
      // interfere.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_rezultadu;
      RecyclerView rvRezultadu = ViewBindings.findChildViewById(rootView, id);
      if (rvRezultadu == null) {
        break missingId;
      }

      // Finding this view lets callers scroll it, for example to show the results area once it is
      // filled.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_titulu_rezultadu;
      TextView tvTituluRezultadu = ViewBindings.findChildViewById(rootView, id);
      if (tvTituluRezultadu == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root given to bind is not a CoordinatorLayout.
      return new ActivityPreferensiaBinding((CoordinatorLayout) rootView, btnHetanRekomendasaun,
          cbDosi, cbIkan, cbMamar, cbManas, cbMidar, cbModo, cbMoruk, cbNan, cbSin, cbTos,
          dividerRezultadu, progressBar, rvRezultadu, scrollView, toolbar, tvEmpty,
          tvTituluRezultadu);
    }
    // Builds the package:type/entry name for the first missing view. If cb_sin and tv_empty were
    // both absent, the message would end with id/cb_sin, because cb_sin is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
