/*
 * Gives typed access to the views of the widget_input_field_two_button layout, whose content is
 * inflated straight into a parent the caller supplies. inflate adds that content to the parent and
 * passes the parent to bind, which finds six required descendants by id and throws at the first
 * one missing. Since the parent is bind's root, getRoot returns the very container the caller
 * passed in.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetInputFieldTwoButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton button1;

  @NonNull
  public final AppCompatImageButton button2;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  private WidgetInputFieldTwoButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton button1, @NonNull AppCompatImageButton button2,
      @NonNull ConstraintLayout cl, @NonNull EditText editText, @NonNull TextView error,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.cl = cl;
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
  public static WidgetInputFieldTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, which the annotation alone does not; the children need a container
    // to be added to, and bind needs a root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this call attaches the inflated content to parent, so its return value
    // is unused and the lookups run against parent.
    inflater.inflate(R.layout.widget_input_field_two_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetInputFieldTwoButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it holds the id that came back null;
    // lookups stop at the first miss, so with button_2 and hint both absent only button_2 is
    // reported.
    missingId: {
      id = R.id.button_1;
      AppCompatImageButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      AppCompatImageButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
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

      return new WidgetInputFieldTwoButtonBinding(rootView, button1, button2, cl, editText, error,
          hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
