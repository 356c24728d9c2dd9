/*
 * Collects the home screen's search field, category-chip row, dish grid and empty-search text into
 * one object. inflate creates the layout and passes the root to bind. bind finds the four children
 * by id in alphabetical order and returns the binding with the LinearLayout root, or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Views of fragment_home: the search field, the row that holds the category chips, the dish
 * grid and its empty message.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutKategoriaChips;

  @NonNull
  public final RecyclerView rvRekomendasaun;

  @NonNull
  public final TextView tvEmptySearch;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout layoutKategoriaChips, @NonNull RecyclerView rvRekomendasaun,
      @NonNull TextView tvEmptySearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutKategoriaChips = layoutKategoriaChips;
    this.rvRekomendasaun = rvRekomendasaun;
    this.tvEmptySearch = tvEmptySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters; the root is added to it only when
    // attachToParent is true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      // The result is cast to EditText, so any subclass such as a TextInputEditText under
      // et_search still binds, while a plain TextView under that id throws ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_kategoria_chips;
      // The chip row must be a LinearLayout itself; another ViewGroup type under this id fails the
      // cast even though the lookup finds it.
      LinearLayout layoutKategoriaChips = ViewBindings.findChildViewById(rootView, id);
      if (layoutKategoriaChips == null) {
        break missingId;
      }

      id = R.id.rv_rekomendasaun;
      RecyclerView rvRekomendasaun = ViewBindings.findChildViewById(rootView, id);
      if (rvRekomendasaun == null) {
        break missingId;
      }

      id = R.id.tv_empty_search;
      TextView tvEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearch == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast.
      return new FragmentHomeBinding((LinearLayout) rootView, etSearch, layoutKategoriaChips,
          rvRekomendasaun, tvEmptySearch);
    }
    // id still holds the last id tried, so if et_search and tv_empty_search were both absent, only
    // et_search is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
