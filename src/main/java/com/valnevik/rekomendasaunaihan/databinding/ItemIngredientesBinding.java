/*
 * Gives typed access to the views of one item_ingredientes card: an inner LinearLayout, an image
 * and two text views under a CardView root. inflate produces the tree and bind resolves each child
 * by id in a fixed order, building the object only when all four are present. Callers that add the
 * view themselves can pass a parent with attachToParent false to get that parent's layout params
 * without attaching.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Classe de Binding para o layout item_ingredientes.xml.
 */
public final class ItemIngredientesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Inner container inside the card, distinct from the CardView returned by getRoot().
     */
    @NonNull
    public final LinearLayout cardContent;

    @NonNull
    public final ImageView imgIngredientes;

    @NonNull
    public final TextView tvDeskrisaun;

    @NonNull
    public final TextView tvNaranIngredientes;

    /**
     * Private; only bind creates instances, after every lookup has succeeded.
     */
    private ItemIngredientesBinding(@NonNull CardView rootView, @NonNull LinearLayout cardContent,
                                    @NonNull ImageView imgIngredientes, @NonNull TextView tvDeskrisaun,
                                    @NonNull TextView tvNaranIngredientes) {
        this.rootView = rootView;
        this.cardContent = cardContent;
        this.imgIngredientes = imgIngredientes;
        this.tvDeskrisaun = tvDeskrisaun;
        this.tvNaranIngredientes = tvNaranIngredientes;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIngredientesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIngredientesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so one path serves both attachment modes; parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.item_ingredientes, parent, false);
        // A true flag with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIngredientesBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure message can name the last id tried.
        int id;
        missingId: {
            // The lookup order card_content, img_ingredientes, tv_deskrisaun,
            // tv_naran_ingredientes decides which id is reported when several are missing.
            id = R.id.card_content;
            LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.img_ingredientes;
            ImageView imgIngredientes = ViewBindings.findChildViewById(rootView, id);
            if (imgIngredientes == null) {
                break missingId;
            }

            id = R.id.tv_deskrisaun;
            TextView tvDeskrisaun = ViewBindings.findChildViewById(rootView, id);
            if (tvDeskrisaun == null) {
                break missingId;
            }

            id = R.id.tv_naran_ingredientes;
            TextView tvNaranIngredientes = ViewBindings.findChildViewById(rootView, id);
            if (tvNaranIngredientes == null) {
                break missingId;
            }

            // The cast requires the item layout's root to be a CardView; any other root type
            // throws ClassCastException.
            return new ItemIngredientesBinding((CardView) rootView, cardContent, imgIngredientes,
                    tvDeskrisaun, tvNaranIngredientes);
        }
        // For example, if only tv_deskrisaun is absent, the first two checks pass, id stays
        // R.id.tv_deskrisaun and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
