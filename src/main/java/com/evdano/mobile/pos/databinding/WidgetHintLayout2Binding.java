/*
 * Binds the widget_hint_layout2 layout, whose root LinearLayout is also exposed as hintLayout, to
 * its image and text children. inflate builds the tree and hands its root to bind. bind finds
 * hint_img and hint_text by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetHintLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView hintImg;

    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final TextView hintText;

    private WidgetHintLayout2Binding(@NonNull LinearLayout rootView, @NonNull ImageView hintImg,
                                     @NonNull LinearLayout hintLayout, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.hintImg = hintImg;
        this.hintLayout = hintLayout;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHintLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetHintLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching supplies layout params; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.widget_hint_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetHintLayout2Binding bind(@NonNull View rootView) {
        // Leaving the labeled block reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.hint_img;
            ImageView hintImg = ViewBindings.findChildViewById(rootView, id);
            if (hintImg == null) {
                break missingId;
            }

            // hintLayout is the root itself rather than a child lookup, so it cannot be missing;
            // the cast fails with ClassCastException if the root is another type.
            LinearLayout hintLayout = (LinearLayout) rootView;

            // If hint_img was found but hint_text is not, id now holds R.id.hint_text, and that is
            // the name reported below.
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new WidgetHintLayout2Binding((LinearLayout) rootView, hintImg, hintLayout,
                    hintText);
        }
        // Runs only after a break, so id is always one of the two looked-up ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
