/*
 * Binds the fragment_profile layout, whose root is a LinearLayout, to typed fields for a logout
 * button and two text views. inflate creates the tree and delegates to bind, which resolves the
 * three children by id in a fixed order and fails fast with the name of the first one missing.
 */
package com.valnevik.rekomendasaunaihan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnevik.rekomendasaunaihan.R;

/**
 * Classe de Binding para o layout fragment_profile.xml.
 */
public final class FragmentProfileBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvNaran;

    /**
     * Private so instances come only from bind, which checks that no argument is null.
     */
    private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
                                   @NonNull TextView tvEmail, @NonNull TextView tvNaran) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.tvEmail = tvEmail;
        this.tvNaran = tvNaran;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Tracks the id under test; the labeled block lets one error path after it serve all three
        // lookups.
        int id;
        missingId: {
            id = R.id.btn_logout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // Checked last, so if both tv_email and tv_naran are missing the message reports
            // tv_email.
            id = R.id.tv_naran;
            TextView tvNaran = ViewBindings.findChildViewById(rootView, id);
            if (tvNaran == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentProfileBinding((LinearLayout) rootView, btnLogout, tvEmail, tvNaran);
        }
        // getResourceName gives the full package:type/entry form of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
