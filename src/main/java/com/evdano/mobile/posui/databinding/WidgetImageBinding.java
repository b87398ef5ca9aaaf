/*
 * Binding for a layout that is inflated straight into a caller's parent rather than as a
 * standalone view. The parent becomes the binding's root, and the two images, the placeholder text
 * and its background are looked up beneath it. There is only a two-argument inflate, so a parent
 * is always needed.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.R;

public final class WidgetImageBinding implements ViewBinding {
  private final View rootView;

  public final ImageView favImg;

  public final ImageView img;

  public final TextView placeholder;

  public final ImageView placeholderBackground;

  private WidgetImageBinding(View rootView, ImageView favImg, ImageView img, TextView placeholder,
      ImageView placeholderBackground) {
    this.rootView = rootView;
    this.favImg = favImg;
    this.img = img;
    this.placeholder = placeholder;
    this.placeholderBackground = placeholderBackground;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent, so there is no
   * unattached variant; parent is the view that bind searches and stores as root.
   */
  public static WidgetImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_image, parent);
    return bind(parent);
  }

  public static WidgetImageBinding bind(View rootView) {
    int id;
    // The four lookups run in order, and id keeps the last one tried, so the exception names the
    // first view that is missing, for example placeholder when img was found but placeholder was
    // not.
    missingId: {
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

      return new WidgetImageBinding(rootView, favImg, img, placeholder, placeholderBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
