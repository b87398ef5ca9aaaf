/*
 * Binds the no_assortments_error layout: a RelativeLayout root containing an action button and a
 * text view. The inflate overloads build the layout detached, optionally add it to a parent, and
 * pass the root to bind. bind requires both children and also exposes the root a second time as
 * errorLayout.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class NoAssortmentsErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed; bind stops before construction if error_action is absent.
   */
  @NonNull
  public final AppCompatButton errorAction;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root, not by ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  private NoAssortmentsErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton errorAction, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorAction = errorAction;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAssortmentsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAssortmentsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.no_assortments_error, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null one fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAssortmentsErrorBinding bind(@NonNull View rootView) {
    // The root itself is the error layout; the first missing required view is reported by its ID.
    int id;
    missingId: {
      id = R.id.error_action;
      AppCompatButton errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, so this step can never be the reported missing
      // view. It still throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout errorLayout = (RelativeLayout) rootView;

      id = R.id.error_text;
      // If this lookup fails, id names error_text, because the previous step left id unchanged
      // only as long as no new lookup ran.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new NoAssortmentsErrorBinding((RelativeLayout) rootView, errorAction, errorLayout,
          errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
