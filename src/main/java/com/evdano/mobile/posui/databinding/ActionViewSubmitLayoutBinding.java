/*
 * View binding for the submit action layout, whose root FrameLayout is itself the submit button,
 * so getRoot and btnSubmit return the same view.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.posui.R;

public final class ActionViewSubmitLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout btnSubmit;

  private ActionViewSubmitLayoutBinding(FrameLayout rootView, FrameLayout btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActionViewSubmitLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added by hand, so parent must be non-null when
   * attachToParent is true.
   */
  public static ActionViewSubmitLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_view_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionViewSubmitLayoutBinding bind(View rootView) {
    // Null is rejected up front because the root is used directly as the button rather than
    // searched for children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout btnSubmit = (FrameLayout) rootView;

    return new ActionViewSubmitLayoutBinding((FrameLayout) rootView, btnSubmit);
  }
}
