/*
 * Binds the snackbar_layout_white_background layout, rooted in a ConstraintLayout, to typed fields
 * for its two text views and its top bar. The inflate overloads create the view tree and pass its
 * root to bind. bind looks each child up by id in a fixed order and either builds the binding or
 * throws, naming the first missing id. The fields are final, so a binding always reflects the tree
 * it was built from.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class SnackbarLayoutWhiteBackgroundBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView noHeader;

    public final TextView noLabel;

    public final View topBar;

    private SnackbarLayoutWhiteBackgroundBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView noHeader, @NonNull TextView noLabel, @NonNull View topBar) {
        this.rootView = rootView;
        this.noHeader = noHeader;
        this.noLabel = noLabel;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackbarLayoutWhiteBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarLayoutWhiteBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the root layout params from parent
        // without adding it; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.snackbar_layout_white_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackbarLayoutWhiteBackgroundBinding bind(@NonNull View rootView) {
        // Leaving the labeled block reports the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run no_header, no_label, top_bar, and id is set before each one so that
            // after a break it holds the id that failed; for example, if no_label is absent, id
            // equals R.id.no_label and the header already found is discarded.
            id = R.id.no_header;
            TextView noHeader = ViewBindings.findChildViewById(rootView, id);
            if (noHeader == null) {
                break missingId;
            }

            id = R.id.no_label;
            TextView noLabel = ViewBindings.findChildViewById(rootView, id);
            if (noLabel == null) {
                break missingId;
            }

            id = R.id.top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast of rootView throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new SnackbarLayoutWhiteBackgroundBinding((ConstraintLayout) rootView, noHeader,
                    noLabel, topBar);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
