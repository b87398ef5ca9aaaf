/*
 * Exposes the hint, icon, remove button and text views of the widget_selected_counterparty layout,
 * rooted at a ConstraintLayout. Callers either let inflate build the root and optionally attach
 * it, or call bind on a view they already have; both paths end in bind, which verifies all four
 * ids before constructing the binding.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetSelectedCounterpartyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextView text;

  private WidgetSelectedCounterpartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull ImageView icon, @NonNull ImageView removeButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.hint = hint;
    this.icon = icon;
    this.removeButton = removeButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectedCounterpartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectedCounterpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even with a parent, so that the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.widget_selected_counterparty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectedCounterpartyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.remove_button;
      // remove_button is looked up as an ImageView; a view of another class under this id fails on
      // the cast, not on the null check.
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetSelectedCounterpartyBinding((ConstraintLayout) rootView, hint, icon,
          removeButton, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
