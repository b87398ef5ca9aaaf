/*
 * Binds the views of the fragment_inner_rate layout to typed fields. Both inflate overloads build
 * the view tree without attaching it, add it to the parent only when asked, and then hand the root
 * to bind. bind is the one place where child lookups happen, so callers that already hold an
 * inflated view get the same checks. A missing required child ends in a NullPointerException that
 * names the id that was not found.
 */
package com.evdano.mobile.rate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;
import com.evdano.mobile.rate.ui.R;

/**
 * A view binding class for the layout {@code fragment_inner_rate.xml}.
 */
public final class FragmentInnerRateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding for the included toolbar layout, made by ViewToolbarBinding.bind from the
     * child found under R.id.iToolbar, not the raw child view.
     */
    @NonNull
    public final ViewToolbarBinding iToolbar;

    @NonNull
    public final PosInputFieldWidget review;

    private FragmentInnerRateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewToolbarBinding iToolbar, @NonNull PosInputFieldWidget review) {
        this.rootView = rootView;
        this.iToolbar = iToolbar;
        this.review = review;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInnerRateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInnerRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so the root can be added explicitly below; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_inner_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInnerRateBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id just
        // searched, so the code after the block can report exactly that view; reaching the return
        // means both views were found.
        missingId: {
            id = R.id.iToolbar;
            View iToolbar = ViewBindings.findChildViewById(rootView, id);
            if (iToolbar == null) {
                break missingId;
            }
            ViewToolbarBinding binditoolbar = ViewToolbarBinding.bind(iToolbar);

            id = R.id.review;
            PosInputFieldWidget review = ViewBindings.findChildViewById(rootView, id);
            if (review == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentInnerRateBinding((ConstraintLayout) rootView, binditoolbar, review);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
