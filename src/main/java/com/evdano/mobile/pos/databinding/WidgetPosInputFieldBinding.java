/*
 * Binds the input-field layout into a parent view that already exists. inflate adds the layout's
 * views straight into the given parent and then binds against that parent. bind finds the error,
 * input, promt and title views beneath whatever view it is given. The binding root is therefore
 * the caller's parent, not a view declared by the layout.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.EditTextWithErrorState;

public final class WidgetPosInputFieldBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to inflate or bind, not a root that
   * the layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditTextWithErrorState input;

  @NonNull
  public final TextView promt;

  @NonNull
  public final TextView title;

  private WidgetPosInputFieldBinding(@NonNull View rootView, @NonNull TextView error,
      @NonNull EditTextWithErrorState input, @NonNull TextView promt, @NonNull TextView title) {
    this.rootView = rootView;
    this.error = error;
    this.input = input;
    this.promt = promt;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPosInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check runs despite @NonNull, because the annotation is not enforced at runtime;
    // a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. That is why its return value
    // is ignored and parent is what gets bound.
    inflater.inflate(R.layout.widget_pos_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPosInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block with id still set to the missing view's
    // ID, so only the first missing one is reported.
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.input;
      EditTextWithErrorState input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.promt;
      TextView promt = ViewBindings.findChildViewById(rootView, id);
      if (promt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is applied, so any view type is accepted as the root, provided the four children
      // are found beneath it.
      return new WidgetPosInputFieldBinding(rootView, error, input, promt, title);
    }
    // For example, if the input view is absent, id equals R.id.input and the message ends in
    // id/input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
