/*
 * View binding for the toolbar layout, whose AppBarLayout root is also exposed as appbar. bind
 * finds the toolbar, its progress bar and the search field beneath it, throwing with the resource
 * name of the first one missing. The inflate overloads build the tree and delegate to bind.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdano.mobile.posui.R;

public final class ViewToolbarBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final AppBarLayout appbar;

  public final MaterialToolbar toolbar;

  public final ProgressBar toolbarProgressBar;

  public final EditText toolbarSearch;

  private ViewToolbarBinding(AppBarLayout rootView, AppBarLayout appbar, MaterialToolbar toolbar,
      ProgressBar toolbarProgressBar, EditText toolbarSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarProgressBar = toolbarProgressBar;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static ViewToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding the view happens here rather than in LayoutInflater, so a null parent is acceptable
   * only when attachToParent is false.
   */
  public static ViewToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewToolbarBinding bind(View rootView) {
    int id;
    // Of the four views only the three children are looked up; a failed lookup jumps to the error
    // path with id still set to that child.
    missingId: {
      // The root is cast rather than searched, so appbar is the same object as rootView; a root of
      // another type fails here with ClassCastException before any lookup.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_progress_bar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      return new ViewToolbarBinding((AppBarLayout) rootView, appbar, toolbar, toolbarProgressBar,
          toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
