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
 * Classe de Binding para o layout item_aihan.xml.
 * Esta classe é usada para gerenciar o layout de cada item na lista de aihan.
 */
public final class ItemAihanBinding implements ViewBinding {

    /**
     * A view raiz que esta classe gerencia. Neste caso, é o CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Referência à ImageView "img_aihan".
     */
    @NonNull
    public final ImageView imgAihan;

    /**
     * Referência ao TextView "tv_metode".
     */
    @NonNull
    public final TextView tvMetode;

    /**
     * Referência ao TextView "tv_naran_aihan".
     */
    @NonNull
    public final TextView tvNaranAihan;

    /**
     * Referência ao TextView "tv_rating".
     */
    @NonNull
    public final TextView tvRating;

    /**
     * Referência ao TextView "tv_sabor".
     */
    @NonNull
    public final TextView tvSabor;
/** Construtor privado que inicializa todas as referências às views do layout.*/
    private ItemAihanBinding(@NonNull CardView rootView, @NonNull ImageView imgAihan,
                             @NonNull TextView tvMetode, @NonNull TextView tvNaranAihan,
                             @NonNull TextView tvRating, @NonNull TextView tvSabor) {
        // All six references are fixed at construction. The binding never looks views up again.
        this.rootView = rootView;
        this.imgAihan = imgAihan;
        this.tvMetode = tvMetode;
        this.tvNaranAihan = tvNaranAihan;
        this.tvRating = tvRating;
        this.tvSabor = tvSabor;
    }

    /**Retorna a instância da view raiz (CardView) que este Binding gerencia.*/
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
/** Método "inflater" para criar uma nova instância da classe Binding a partir do layout XML.*/
    @NonNull
    public static ItemAihanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the CardView's own layout_* attributes are ignored. Use the
        // three-argument form when those must be honoured.
        return inflate(inflater, null, false);
    }
/**Método "inflater" que aceita um ViewGroup pai para anexar a nova view. */
    @NonNull
    public static ItemAihanBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. The inflater never attaches the view;
        // addView below does that when requested.
        View root = inflater.inflate(R.layout.item_aihan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
/**Método de vinculação que encontra as views dentro da hierarquia de views fornecida.*/
    @NonNull
    public static ItemAihanBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in the order img_aihan, tv_metode, tv_naran_aihan, tv_rating, tv_sabor.
        // The first one missing ends the search, and its ID stays in id.
        missingId: {
            id = R.id.img_aihan;
            // If a view with this ID is not an ImageView, the assignment throws ClassCastException
            // instead of the missing-view error.
            ImageView imgAihan = ViewBindings.findChildViewById(rootView, id);
            if (imgAihan == null) {
                break missingId;
            }

            id = R.id.tv_metode;
            TextView tvMetode = ViewBindings.findChildViewById(rootView, id);
            if (tvMetode == null) {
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

            id = R.id.tv_sabor;
            TextView tvSabor = ViewBindings.findChildViewById(rootView, id);
            if (tvSabor == null) {
                break missingId;
            }

            // The cast to CardView happens only after all five views are found. A wrong root type
            // surfaces as ClassCastException.
            return new ItemAihanBinding((CardView) rootView, imgAihan, tvMetode, tvNaranAihan,
                    tvRating, tvSabor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException names only the first missing view, not every missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
