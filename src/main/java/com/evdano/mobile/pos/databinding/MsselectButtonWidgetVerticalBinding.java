/*
 * Binds the children of the vertical select-button layout. It works like the horizontal variant,
 * with an extra linearLayout5 container. inflate requires a non-null parent, inflates the layout
 * into it, and binds the parent, so the binding's root is the caller's own ViewGroup. bind fills
 * five required fields by ID lookup. It throws a NullPointerException naming the first missing
 * view, so a constructed binding never holds a null field.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class MsselectButtonWidgetVerticalBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate this is the parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView text;

  private MsselectButtonWidgetVerticalBinding(@NonNull View rootView,
      @NonNull ConstraintLayout frame, @NonNull TextView hint, @NonNull ImageView icon,
      @NonNull LinearLayout linearLayout5, @NonNull TextView text) {
    this.rootView = rootView;
    this.frame = frame;
    this.hint = hint;
    this.icon = icon;
    this.linearLayout5 = linearLayout5;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsselectButtonWidgetVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation always attaches into parent here, so there is no detached mode to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's content to parent, so the children become findable from parent in
    // bind.
    inflater.inflate(R.layout.msselect_button_widget_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static MsselectButtonWidgetVerticalBinding bind(@NonNull View rootView) {
    // The first missing required view is reported by its ID.
    int id;
    // For example, if hint is missing, frame is found, id then holds R.id.hint, and the break
    // sends that ID to the error message; icon, linearLayout5 and text are never looked up.
    missingId: {
      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast is applied, so the root may be any View type.
      return new MsselectButtonWidgetVerticalBinding(rootView, frame, hint, icon, linearLayout5,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
