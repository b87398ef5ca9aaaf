/*
 * View binding for activity_limit_reached, whose FrameLayout root is also exposed as contentFrame;
 * inflate builds the view and bind wraps an existing one.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.pos.R;

public final class ActivityLimitReachedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root view, because bind casts the root once for each field.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private ActivityLimitReachedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_limit_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitReachedBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull alone does not stop a null argument; a root of another
    // type fails at the FrameLayout cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityLimitReachedBinding((FrameLayout) rootView, contentFrame);
  }
}
