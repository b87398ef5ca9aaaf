/*
 * Wraps the widget_input_quantity_field layout, which is inflated directly into a parent the
 * caller provides, with one field per required child view. inflate attaches the content and then
 * calls bind on the parent, so the parent becomes the root returned by getRoot. bind checks six
 * ids in order and either returns a complete binding or throws naming the first absent view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetInputQuantityFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final Button decButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button incButton;

  private WidgetInputQuantityFieldBinding(@NonNull View rootView,
      @NonNull ConstraintLayout buttons, @NonNull Button decButton, @NonNull EditText editText,
      @NonNull TextView error, @NonNull TextView hint, @NonNull Button incButton) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.decButton = decButton;
    this.editText = editText;
    this.error = error;
    this.hint = hint;
    this.incButton = incButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputQuantityFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a plain message instead of letting a null parent reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_input_quantity_field, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetInputQuantityFieldBinding bind(@NonNull View rootView) {
    int id;
    // A root that is not a ViewGroup makes every lookup come back null, so the error would name
    // buttons, the first id checked.
    missingId: {
      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.dec_button;
      // The lookup result is cast to Button for this assignment, so a view with this id of an
      // unrelated class fails with ClassCastException, not with the missing-view error.
      Button decButton = ViewBindings.findChildViewById(rootView, id);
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
      Button incButton = ViewBindings.findChildViewById(rootView, id);
      if (incButton == null) {
        break missingId;
      }

      return new WidgetInputQuantityFieldBinding(rootView, buttons, decButton, editText, error,
          hint, incButton);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
