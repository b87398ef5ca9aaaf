/*
 * Binds the four views of the POS input-field layout, which is inflated straight into a
 * caller-supplied parent instead of under a root of its own, so that parent becomes the binding's
 * root. bind looks up each child by ID in a fixed order. It either returns a binding holding all
 * of them or throws an exception naming the first ID it could not find.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.R;
import com.evdano.mobile.posui.widgets.inputfields.EditTextWithErrorState;

public final class WidgetPosInputFieldBinding implements ViewBinding {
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
    return this.rootView;
  }

  @NonNull
  public static WidgetPosInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly to it and it is then
    // handed to bind as the root, so a null parent fails here before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated children to parent, which is why bind can
    // search parent for them on the next line.
    inflater.inflate(R.layout.widget_pos_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPosInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id still
    // holds the ID that was missing and the message below can name its resource.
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

      return new WidgetPosInputFieldBinding(rootView, error, input, promt, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
