/*
 * Holds references to the three image views of the widget_progress_animation_layout layout under a
 * ConstraintLayout root. The inflate overloads create that root, attach it to a parent only when
 * asked, and pass it to bind, which finds each image view by id and fails naming the first one
 * missing.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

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
    return rootView;
  }

  @NonNull
  public static WidgetProgressAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProgressAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root, so bind below
    // receives the ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.widget_progress_animation_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressAnimationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_loader, iv_main_shadow, iv_shadow, so with both shadow views
    // missing the exception names iv_main_shadow.
    missingId: {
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

      // The cast happens only after all three lookups succeed, so a root of the wrong class is
      // reported as ClassCastException, not as a missing view.
      return new WidgetProgressAnimationLayoutBinding((ConstraintLayout) rootView, ivLoader,
          ivMainShadow, ivShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
