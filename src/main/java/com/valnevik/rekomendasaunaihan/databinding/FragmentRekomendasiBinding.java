/*
 * Wires the fragment_rekomendasi layout to typed fields: a button, a progress bar, a list and the
 * swipe-to-refresh root. Callers use inflate, which builds the tree and passes it to bind; bind
 * finds the three children by id in order, reuses the root as the refresh container, and only then
 * constructs the object, so every field is non-null once an instance exists. A missing child stops
 * binding with a NullPointerException naming that id.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Classe de Binding para o layout fragment_rekomendasi.xml.
 * Gerencia as referências às views da tela de Recomendação.
 */
public final class FragmentRekomendasiBinding implements ViewBinding {

    /**
     * A view raiz que esta classe gerencia. Neste caso, é o SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Referência ao Button "btn_hili_preferensia".
     */
    @NonNull
    public final Button btnHiliPreferensia;

    /**
     * Referência ao ProgressBar "progress_bar".
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Referência ao RecyclerView "rv_rekomendasi".
     */
    @NonNull
    public final RecyclerView rvRekomendasi;

    /**
     * Referência ao SwipeRefreshLayout "swipe_refresh".
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * rootView and swipeRefresh receive the same object from bind; the two names serve the
     * ViewBinding root contract and the layout's refresh id.
     */
    private FragmentRekomendasiBinding(@NonNull SwipeRefreshLayout rootView,
                                       @NonNull Button btnHiliPreferensia,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull RecyclerView rvRekomendasi,
                                       @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.btnHiliPreferensia = btnHiliPreferensia;
        this.progressBar = progressBar;
        this.rvRekomendasi = rvRekomendasi;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRekomendasiBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRekomendasiBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the root is added to parent below instead, which still
        // needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_rekomendasi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRekomendasiBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step so the error path after the block knows which
        // one failed.
        int id;
        missingId: {
            // The button is checked first; with both it and rv_rekomendasi missing, only
            // btn_hili_preferensia is reported.
            id = R.id.btn_hili_preferensia;
            Button btnHiliPreferensia = ViewBindings.findChildViewById(rootView, id);
            if (btnHiliPreferensia == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_rekomendasi;
            RecyclerView rvRekomendasi = ViewBindings.findChildViewById(rootView, id);
            if (rvRekomendasi == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the layout's root must be a SwipeRefreshLayout
            // or a ClassCastException is thrown.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            return new FragmentRekomendasiBinding((SwipeRefreshLayout) rootView, btnHiliPreferensia,
                    progressBar, rvRekomendasi, swipeRefresh);
        }
        // Only reachable via break; e.g. a layout lacking progress_bar leaves id at
        // R.id.progress_bar and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
