/*
 * Binds one item_kategoria card, a CardView root with an inner LinearLayout and two text views, to
 * public final fields. inflate creates the views and passes the root to bind, which resolves the
 * three children by id in order and returns a new instance only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Classe de Binding para o layout item_kategoria.xml.
 */
public final class ItemKategoriaBinding implements ViewBinding {
    /**
     * Typed as CardView so getRoot() returns the card without a cast at the call site.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout cardContent;

    @NonNull
    public final TextView tvDeskrisaun;

    @NonNull
    public final TextView tvNaranKategoria;

    private ItemKategoriaBinding(@NonNull CardView rootView, @NonNull LinearLayout cardContent,
                                 @NonNull TextView tvDeskrisaun, @NonNull TextView tvNaranKategoria) {
        this.rootView = rootView;
        this.cardContent = cardContent;
        this.tvDeskrisaun = tvDeskrisaun;
        this.tvNaranKategoria = tvNaranKategoria;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKategoriaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKategoriaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; when attachToParent is true the view is added to
        // parent in the next step, so parent must be non-null then.
        View root = inflater.inflate(R.layout.item_kategoria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKategoriaBinding bind(@NonNull View rootView) {
        // Holds the id being checked so the code after the labeled block can name the failure.
        int id;
        missingId: {
            id = R.id.card_content;
            LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.tv_deskrisaun;
            TextView tvDeskrisaun = ViewBindings.findChildViewById(rootView, id);
            if (tvDeskrisaun == null) {
                break missingId;
            }

            id = R.id.tv_naran_kategoria;
            TextView tvNaranKategoria = ViewBindings.findChildViewById(rootView, id);
            if (tvNaranKategoria == null) {
                break missingId;
            }

            // The cast assumes the root is a CardView; another root type throws
            // ClassCastException.
            return new ItemKategoriaBinding((CardView) rootView, cardContent, tvDeskrisaun,
                    tvNaranKategoria);
        }
        // If, say, tv_naran_kategoria is the only missing view, id ends as R.id.tv_naran_kategoria
        // and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
