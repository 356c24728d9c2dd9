/*
 * Holds typed references to the views of the fragment_list_kategoria layout so callers skip
 * repeated id lookups. inflate builds the view tree and hands its root to bind, which looks up the
 * progress bar and then the list by id and calls the private constructor only when both are found.
 * The swipe-to-refresh container is the root itself, so getRoot() and swipeRefresh return the same
 * object.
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
 * Classe de Binding para o layout fragment_list_kategoria.xml.
 */
public final class FragmentListKategoriaBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvKategoria;

    /**
     * Same instance as rootView, exposed publicly under the layout's own id name.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentListKategoriaBinding(@NonNull SwipeRefreshLayout rootView,
                                         @NonNull ProgressBar progressBar, @NonNull RecyclerView rvKategoria,
                                         @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvKategoria = rvKategoria;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListKategoriaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListKategoriaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root that container's layout params, while
        // false keeps it detached; any attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_list_kategoria, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListKategoriaBinding bind(@NonNull View rootView) {
        // id always holds the id under test, so after a break it names the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_kategoria;
            RecyclerView rvKategoria = ViewBindings.findChildViewById(rootView, id);
            if (rvKategoria == null) {
                break missingId;
            }

            // The refresh container is cast rather than looked up, so the layout's root must be a
            // SwipeRefreshLayout or a ClassCastException is thrown.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            return new FragmentListKategoriaBinding((SwipeRefreshLayout) rootView, progressBar,
                    rvKategoria, swipeRefresh);
        }
        // Reached only through a break; e.g. if progress_bar exists but rv_kategoria does not, id
        // is R.id.rv_kategoria and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
