/*
 * Binds the action_view_submit_layout layout, whose root view is itself the submit ImageView, so
 * getRoot() and btnSubmit return the same object. inflate never lets the inflater attach the view;
 * it adds the view to the parent afterwards when asked, then binds it.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.pos.R;

public final class ActionViewSubmitLayoutBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView btnSubmit;

  private ActionViewSubmitLayoutBinding(ImageView rootView, ImageView btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ActionViewSubmitLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionViewSubmitLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_view_submit_layout, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate passes null together
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionViewSubmitLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Nothing is looked up here; the root is cast, and the cast throws ClassCastException if the
    // layout's root is not an ImageView.
    ImageView btnSubmit = (ImageView) rootView;
    return new ActionViewSubmitLayoutBinding((ImageView) rootView, btnSubmit);
  }
}
