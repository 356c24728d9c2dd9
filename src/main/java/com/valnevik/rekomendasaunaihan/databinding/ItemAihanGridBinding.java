package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Classe de Binding para o layout item_aihan_grid.xml.
 * Esta classe é usada para gerenciar o layout de cada item na lista
 * em formato de grade (grid view).
 */
public final class ItemAihanGridBinding implements ViewBinding {

    /** A view raiz que esta classe gerencia. Neste caso, é o CardView.*/
    @NonNull
    private final CardView rootView;

    /** Referência à ImageView "img_aihan".*/
    @NonNull
    public final ImageView imgAihan;

    /**Referência ao TextView "tv_kategoria".*/
    @NonNull
    public final TextView tvKategoria;

    /**Referência ao TextView "tv_naran_aihan".*/
    @NonNull
    public final TextView tvNaranAihan;

    /**Referência ao TextView "tv_rating".*/
    @NonNull
    public final TextView tvRating;

    private ItemAihanGridBinding(@NonNull CardView rootView, @NonNull ImageView imgAihan,
                                 @NonNull TextView tvKategoria, @NonNull TextView tvNaranAihan,
                                 @NonNull TextView tvRating) {
        // All five references are fixed at construction. The binding never looks views up again.
        this.rootView = rootView;
        this.imgAihan = imgAihan;
        this.tvKategoria = tvKategoria;
        this.tvNaranAihan = tvNaranAihan;
        this.tvRating = tvRating;
    }

    /**Retorna a instância da view raiz (CardView) que este Binding gerencia.*/
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**Método "inflater" para criar uma nova instância da classe Binding a partir do layout XML.*/
    @NonNull
    public static ItemAihanGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the CardView's layout_* attributes are ignored, and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    /**Método "inflater" que aceita um ViewGroup pai para anexar a nova view.*/
    @NonNull
    public static ItemAihanGridBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters only. Attachment happens only through the addView
        // below.
        View root = inflater.inflate(R.layout.item_aihan_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This finds the four required views under rootView. It throws NullPointerException naming the
     * first one missing, or ClassCastException if the root is not a CardView.
     */
    @NonNull
    public static ItemAihanGridBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order img_aihan, tv_kategoria, tv_naran_aihan, tv_rating. A break
        // leaves id on the one not found.
        missingId: {
            id = R.id.img_aihan;
            ImageView imgAihan = ViewBindings.findChildViewById(rootView, id);
            if (imgAihan == null) {
                break missingId;
            }

            id = R.id.tv_kategoria;
            TextView tvKategoria = ViewBindings.findChildViewById(rootView, id);
            if (tvKategoria == null) {
                break missingId;
            }

            id = R.id.tv_naran_aihan;
            TextView tvNaranAihan = ViewBindings.findChildViewById(rootView, id);
            if (tvNaranAihan == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds.
            return new ItemAihanGridBinding((CardView) rootView, imgAihan, tvKategoria,
                    tvNaranAihan, tvRating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name of the ID held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
