/*
 * Inflates the progress animation layout and binds its three image views under a ConstraintLayout
 * root. Both inflate overloads build the view without attaching it and add it to the parent only
 * when asked. bind then checks each required child by ID and throws an exception naming the first
 * one it cannot find. The one-argument overload returns a detached view that the caller must add
 * to a parent itself.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.R;

public final class WidgetProgressAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final ImageView ivMainShadow;

  @NonNull
  public final ImageView ivShadow;

  private WidgetProgressAnimationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoader, @NonNull ImageView ivMainShadow, @NonNull ImageView ivShadow) {
    this.rootView = rootView;
    this.ivLoader = ivLoader;
    this.ivMainShadow = ivMainShadow;
    this.ivShadow = ivShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static WidgetProgressAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent layout parameters are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProgressAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root rather than the parent, which is
    // the view bind needs; a given parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.widget_progress_animation_layout, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressAnimationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id variable is set before each lookup so the error path after the block can report
      // which of the three views was missing.
      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.iv_main_shadow;
      ImageView ivMainShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivMainShadow == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new WidgetProgressAnimationLayoutBinding((ConstraintLayout) rootView, ivLoader,
          ivMainShadow, ivShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
