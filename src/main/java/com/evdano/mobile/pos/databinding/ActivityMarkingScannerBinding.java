/*
 * View binding for activity_marking_scanner, a CoordinatorLayout holding an app bar, a toolbar
 * with title, a toolbar shadow and a content frame. bind checks the five children in a fixed order
 * and returns a binding only when every one is found; otherwise it throws with the first missing
 * id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evdano.mobile.pos.R;

public final class ActivityMarkingScannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView mainFieldToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  /**
   * Private, so instances come only from bind after every child has been checked.
   */
  private ActivityMarkingScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout contentFrame,
      @NonNull TextView mainFieldToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentFrame = contentFrame;
    this.mainFieldToolbarTitle = mainFieldToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkingScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkingScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always gets the inflated root even when it
    // is added to parent.
    View root = inflater.inflate(R.layout.activity_marking_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkingScannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appbar, content_frame, main_field_toolbar_title, toolbar,
    // toolbar_shadow; if both toolbar and toolbar_shadow are absent, only toolbar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.main_field_toolbar_title;
      TextView mainFieldToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainFieldToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      // Typed as plain View, so a view of any type with this id satisfies the lookup.
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout fails with ClassCastException if the layout's root
      // has another type.
      return new ActivityMarkingScannerBinding((CoordinatorLayout) rootView, appbar, contentFrame,
          mainFieldToolbarTitle, toolbar, toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
