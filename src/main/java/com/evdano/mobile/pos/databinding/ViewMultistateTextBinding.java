/*
 * Wraps the view_multistate_text layout, which is inflated straight into a caller-supplied parent
 * rather than kept as a separate root. The parent then serves as the binding root: bind searches
 * it for two ImageViews and a TextView, and getRoot returns that parent.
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

public final class ViewMultistateTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView foregroundPlaceholder;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView text;

  private ViewMultistateTextBinding(@NonNull View rootView,
      @NonNull ImageView foregroundPlaceholder, @NonNull ImageView placeholder,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.foregroundPlaceholder = foregroundPlaceholder;
    this.placeholder = placeholder;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultistateTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views are added into it and it becomes the binding
    // root; a null is rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calls the two-argument inflate, which attaches the inflated views to parent. The return
    // value is ignored and parent itself is bound next.
    inflater.inflate(R.layout.view_multistate_text, parent);
    // Binding parent rather than the inflated result means lookups run across all of parent's
    // children, not just the ones this layout added.
    return bind(parent);
  }

  @NonNull
  public static ViewMultistateTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Checks foreground_placeholder, then placeholder, then text. For example, with only text
    // missing, id ends as R.id.text and the message names it.
    missingId: {
      id = R.id.foreground_placeholder;
      ImageView foregroundPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (foregroundPlaceholder == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View, so any container type
      // works as parent.
      return new ViewMultistateTextBinding(rootView, foregroundPlaceholder, placeholder, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
