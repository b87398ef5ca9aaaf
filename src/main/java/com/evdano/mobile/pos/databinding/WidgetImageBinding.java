/*
 * Binds the widget_image layout, which is inflated straight into a caller's parent rather than
 * into a root of its own. inflate adds the layout's views to parent and then binds parent, so
 * getRoot returns that parent. bind finds four children by id in a fixed order (fav_img, img,
 * placeholder, placeholder_background) and throws, naming the first one that is absent.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetImageBinding implements ViewBinding {
    private final View rootView;

    public final ImageView favImg;

    public final ImageView img;

    public final TextView placeholder;

    public final ImageView placeholderBackground;

    private WidgetImageBinding(@NonNull View rootView, @NonNull ImageView favImg,
                               @NonNull ImageView img, @NonNull TextView placeholder,
                               @NonNull ImageView placeholderBackground) {
        this.rootView = rootView;
        this.favImg = favImg;
        this.img = img;
        this.placeholder = placeholder;
        this.placeholderBackground = placeholderBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // There is no overload without a parent, because the views need a parent to be added to,
        // so a null parent is rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the inflated views to it.
        inflater.inflate(R.layout.widget_image, parent);
        // Binding parent makes the lookups search parent's subtree, which now contains the
        // inflated views.
        return bind(parent);
    }

    @NonNull
    public static WidgetImageBinding bind(@NonNull View rootView) {
        // Leaving the labeled block reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.fav_img;
            ImageView favImg = ViewBindings.findChildViewById(rootView, id);
            if (favImg == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.placeholder;
            TextView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.placeholder_background;
            ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);
            if (placeholderBackground == null) {
                break missingId;
            }

            // Reaching this return means all four lookups found their view; rootView is kept
            // uncast as a plain View.
            return new WidgetImageBinding(rootView, favImg, img, placeholder, placeholderBackground);
        }
        // id holds whichever of the four lookups failed, so the message names exactly one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
