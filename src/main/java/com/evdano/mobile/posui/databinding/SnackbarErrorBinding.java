/*
 * View binding for the error snackbar layout, whose root is a single TextView, so text and getRoot
 * refer to the same view.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.posui.R;

public final class SnackbarErrorBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  private SnackbarErrorBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SnackbarErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only when attachToParent is true; a null parent is allowed only
   * when it is false.
   */
  public static SnackbarErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SnackbarErrorBinding bind(View rootView) {
    // Null is checked first, since the root itself is cast and stored as the text view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new SnackbarErrorBinding((TextView) rootView, text);
  }
}
