/*
 * Binds the four children of the horizontal select-button layout, which is inflated straight into
 * an existing parent instead of as a standalone tree. inflate requires a non-null parent, adds the
 * layout's content to it, and then binds the parent itself, so getRoot returns that parent. bind
 * finds frame, hint, icon and text by ID and throws, naming the first one that is missing.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class MsselectButtonWidgetHorizontalBinding implements ViewBinding {
  /**
   * Typed as View because after inflate this is the caller's parent ViewGroup, not a view from the
   * layout.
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
  public final TextView text;

  private MsselectButtonWidgetHorizontalBinding(@NonNull View rootView,
      @NonNull ConstraintLayout frame, @NonNull TextView hint, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.frame = frame;
    this.hint = hint;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsselectButtonWidgetHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The only inflate mode here attaches into a parent, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent; its return value is
    // ignored because bind is given parent directly.
    inflater.inflate(R.layout.msselect_button_widget_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static MsselectButtonWidgetHorizontalBinding bind(@NonNull View rootView) {
    // The first missing required view is reported by its ID.
    int id;
    // Lookups run in order, and the first null breaks out with id still naming that view.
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast is applied, so any root view type is accepted.
      return new MsselectButtonWidgetHorizontalBinding(rootView, frame, hint, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
