/*
 * Binds the views of the widget_input_pack_quantity_field layout, which is inflated into a
 * caller-supplied parent rather than into a root of its own. inflate attaches the content to the
 * parent, then bind looks up eight required descendants in a fixed order and builds the binding
 * only when all are present. The parent doubles as the root, so getRoot hands back the container
 * that was passed to inflate.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetInputPackQuantityFieldBinding implements ViewBinding {
  /**
   * The view bind was given; every field is a descendant of it, and when reached through inflate
   * it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final ImageButton decButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageButton incButton;

  @NonNull
  public final TextView tvPackHint;

  @NonNull
  public final View vMiddle;

  private WidgetInputPackQuantityFieldBinding(@NonNull View rootView,
      @NonNull ConstraintLayout buttons, @NonNull ImageButton decButton,
      @NonNull EditText editText, @NonNull TextView error, @NonNull TextView hint,
      @NonNull ImageButton incButton, @NonNull TextView tvPackHint, @NonNull View vMiddle) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.decButton = decButton;
    this.editText = editText;
    this.error = error;
    this.hint = hint;
    this.incButton = incButton;
    this.tvPackHint = tvPackHint;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputPackQuantityFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's content to parent; no separate root view is kept because bind is called on
    // parent itself.
    inflater.inflate(R.layout.widget_input_pack_quantity_field, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetInputPackQuantityFieldBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and reaches the error path with id still
    // naming the view that was not found, e.g. R.id.dec_button when buttons exists but dec_button
    // does not.
    missingId: {
      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.dec_button;
      ImageButton decButton = ViewBindings.findChildViewById(rootView, id);
      if (decButton == null) {
        break missingId;
      }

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

      id = R.id.inc_button;
      ImageButton incButton = ViewBindings.findChildViewById(rootView, id);
      if (incButton == null) {
        break missingId;
      }

      id = R.id.tv_pack_hint;
      TextView tvPackHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPackHint == null) {
        break missingId;
      }

      id = R.id.v_middle;
      // Only the presence of v_middle is checked; it is typed as a plain View, so any view class
      // with this id is accepted.
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      return new WidgetInputPackQuantityFieldBinding(rootView, buttons, decButton, editText, error,
          hint, incButton, tvPackHint, vMiddle);
    }
    // Converts the failing id to its package:type/entry resource name so the exception message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
