/*
 * View binding for activity_main, whose root is a CustomDrawerLayout holding an included app bar
 * and a NavigationView. bind looks up each required child by id and wraps the included content
 * pane in its own AppBarMainSearchBinding. If an id cannot be found, it fails with the resource
 * name of the first missing one.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.CustomDrawerLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final AppBarMainSearchBinding contentPane;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull AppBarMainSearchBinding contentPane, @NonNull CustomDrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.contentPane = contentPane;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup so the code after the labelled block can name the missing view.
    int id;
    // Any break out of this block means a required child was absent; a full match returns from
    // inside it.
    missingId: {
      View contentPane;
      id = R.id.content_pane;
      contentPane = ViewBindings.findChildViewById(rootView, id);
      if (contentPane == null) {
        break missingId;
      }
      // The included layout gets its own binding, which performs its own child checks.
      AppBarMainSearchBinding binding_contentPane = AppBarMainSearchBinding.bind(contentPane);

      // The drawer is the root itself, so it is not looked up.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((CustomDrawerLayout) rootView, binding_contentPane,
          drawerLayout, navView);
    }
    // For example, if nav_view is absent, id still holds R.id.nav_view and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
