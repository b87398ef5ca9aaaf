/*
 * Builds the view tree for R.layout.fragment_main_drawer, whose root is a CustomDrawerLayout, and
 * exposes it together with a FragmentContainerView and a NavigationView. inflate creates the tree
 * and passes its root to bind. bind casts the root and then finds the other two views by ID,
 * throwing if either one is absent.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.CustomDrawerLayout;

public final class FragmentMainDrawerBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so drawerLayout and getRoot()
   * return the identical view.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fcvMain;

  @NonNull
  public final NavigationView nwMain;

  private FragmentMainDrawerBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull CustomDrawerLayout drawerLayout, @NonNull FragmentContainerView fcvMain,
      @NonNull NavigationView nwMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fcvMain = fcvMain;
    this.nwMain = nwMain;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the CustomDrawerLayout root rather than the
    // parent; attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_main_drawer, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDrawerBinding bind(@NonNull View rootView) {
    // The drawer is taken from the root itself instead of by an ID lookup. The cast runs before
    // either lookup, so a root of another class throws ClassCastException first.
    CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

    int id;
    // A null lookup breaks out of this block with id still naming the missing view.
    missingId: {
      id = R.id.fcv_main;
      FragmentContainerView fcvMain = ViewBindings.findChildViewById(rootView, id);
      if (fcvMain == null) {
        break missingId;
      }

      id = R.id.nw_main;
      NavigationView nwMain = ViewBindings.findChildViewById(rootView, id);
      if (nwMain == null) {
        break missingId;
      }

      return new FragmentMainDrawerBinding((CustomDrawerLayout) rootView, drawerLayout, fcvMain,
          nwMain);
    }
    // For example, if the navigation view is absent, id equals R.id.nw_main and the message ends
    // in id/nw_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
