/*
 * Wraps the widget_input_field layout, which is inflated into a caller's parent that then acts as
 * the binding root. bind requires a PrefixEditText and error and hint TextViews, and constructs
 * the binding only when all three are found.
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
import com.evdano.mobile.pos.common.widgets.inputfield.PrefixEditText;

public final class WidgetInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrefixEditText editText;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  private WidgetInputFieldBinding(@NonNull View rootView, @NonNull PrefixEditText editText,
      @NonNull TextView error, @NonNull TextView hint) {
    this.rootView = rootView;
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
  public static WidgetInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because it is both the inflation target and the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_input_field, parent);
    // The two-argument inflate attaches the layout's views to parent, so binding parent finds
    // them. parent is the view getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static WidgetInputFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.editText;
      // The view found under R.id.editText is assigned to PrefixEditText, so the layout must
      // declare that type at this id. The first missing view, checked in the order editText,
      // error, hint, is the one the exception names.
      PrefixEditText editText = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is the parent passed to inflate, or whatever view the caller handed to bind; no
      // type is required of it.
      return new WidgetInputFieldBinding(rootView, editText, error, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
