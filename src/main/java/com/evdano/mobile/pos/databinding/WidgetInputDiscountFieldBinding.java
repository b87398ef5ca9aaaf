/*
 * Wraps the widget_input_discount_field layout, which is inflated into a caller's parent that then
 * acts as the binding root. bind requires five children: a ConstraintLayout of buttons, a discount
 * ToggleButton, an EditText, and error and hint TextViews. The binding exists only if all five are
 * found, so every field is non-null for its whole life.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetInputDiscountFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final ToggleButton discountToggle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  private WidgetInputDiscountFieldBinding(@NonNull View rootView,
      @NonNull ConstraintLayout buttons, @NonNull ToggleButton discountToggle,
      @NonNull EditText editText, @NonNull TextView error, @NonNull TextView hint) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.discountToggle = discountToggle;
    this.editText = editText;
    this.error = error;
    this.hint = hint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputDiscountFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because the layout is merged into it and it becomes the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; the returned view is not
    // used, and parent is bound directly.
    inflater.inflate(R.layout.widget_input_discount_field, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetInputDiscountFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in the order buttons, discount_toggle, editText, error, hint. For example, if
    // error and hint are both absent, id stops at R.id.error and the message names error.
    missingId: {
      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.discount_toggle;
      ToggleButton discountToggle = ViewBindings.findChildViewById(rootView, id);
      if (discountToggle == null) {
        break missingId;
      }

      // The id resource is named editText in camelCase, unlike the snake_case ids around it, so it
      // must be referred to exactly as R.id.editText.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any parent type is accepted.
      return new WidgetInputDiscountFieldBinding(rootView, buttons, discountToggle, editText, error,
          hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
