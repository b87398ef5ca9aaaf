/*
 * Binds the five required views of the fragment_store_rate layout (two buttons, an image and two
 * text views) to typed fields. The inflate overloads build the view tree, optionally add it to a
 * parent, and pass the root to bind. bind looks up every child by id under the root and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first id it failed to find.
 */
package com.evdano.mobile.rate.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.rate.ui.R;

/**
 * A view binding class for the layout {@code fragment_store_rate.xml}.
 */
public final class FragmentStoreRateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button dontlike;

    @NonNull
    public final Button like;

    @NonNull
    public final ImageView racoon;

    @NonNull
    public final TextView rateAppToHelp;

    @NonNull
    public final TextView title;

    private FragmentStoreRateBinding(@NonNull ConstraintLayout rootView, @NonNull Button dontlike,
            @NonNull Button like, @NonNull ImageView racoon, @NonNull TextView rateAppToHelp,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.dontlike = dontlike;
        this.like = like;
        this.racoon = racoon;
        this.rateAppToHelp = rateAppToHelp;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false at inflation and done by hand below, so one path serves both
        // cases; attachToParent set to true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_store_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, whether it came from inflate or was inflated
     * elsewhere.
     */
    @NonNull
    public static FragmentStoreRateBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id that was not found.
        int id;
        // Lookups run in a fixed order (dontlike, like, racoon, rate_app_to_help, title) and stop
        // at the first miss, so when several views are absent only the earliest one in this order
        // is reported.
        missingId: {
            id = R.id.dontlike;
            Button dontlike = ViewBindings.findChildViewById(rootView, id);
            if (dontlike == null) {
                break missingId;
            }

            id = R.id.like;
            Button like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.racoon;
            ImageView racoon = ViewBindings.findChildViewById(rootView, id);
            if (racoon == null) {
                break missingId;
            }

            id = R.id.rate_app_to_help;
            TextView rateAppToHelp = ViewBindings.findChildViewById(rootView, id);
            if (rateAppToHelp == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new FragmentStoreRateBinding((ConstraintLayout) rootView, dontlike, like, racoon,
                rateAppToHelp, title);
        }
        // Turns the numeric id left over from the failed lookup into its resource name, so the
        // message names the view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
