// View binding of the layout named below, written in the view binder's pattern (missing from the first commit).
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdano.mobile.pos.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the app_bar_main_search layout, whose root is a LinearLayout holding the app bar with its
 * toolbar, title and search field, a progress bar and the navigation host container. Each field is
 * a view that bind found by id, so callers use them directly instead of calling findViewById.
 */
public final class AppBarMainSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText mainFieldToolbarSearch;

  @NonNull
  public final TextView mainFieldToolbarTitle;

  @NonNull
  public final ProgressBar mainViewProgressBar;

  @NonNull
  public final FragmentContainerView navHostFragmentContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only ways in are inflate and bind, which check every view before calling it.
   */
  private AppBarMainSearchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull EditText mainFieldToolbarSearch, @NonNull TextView mainFieldToolbarTitle, @NonNull ProgressBar mainViewProgressBar, @NonNull FragmentContainerView navHostFragmentContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainFieldToolbarSearch = mainFieldToolbarSearch;
    this.mainFieldToolbarTitle = mainFieldToolbarTitle;
    this.mainViewProgressBar = mainViewProgressBar;
    this.navHostFragmentContent = navHostFragmentContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and isn't attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root still gets layout params from parent, then added by hand
    // below when asked. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_bar_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainSearchBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it identifies the view that
    // wasn't found.
    int id;
    // Lookups run in field order, starting with appbar. When several views are missing, only the
    // first one in that order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.main_field_toolbar_search;
      EditText mainFieldToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainFieldToolbarSearch == null) {
        break missingId;
      }

      id = R.id.main_field_toolbar_title;
      TextView mainFieldToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainFieldToolbarTitle == null) {
        break missingId;
      }

      id = R.id.main_view_progress_bar;
      ProgressBar mainViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainViewProgressBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content;
      // Only the container view is bound here, and whatever fragment it hosts is not part of this
      // binding.
      FragmentContainerView navHostFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root throws
      // ClassCastException instead of the missing-view error.
      return new AppBarMainSearchBinding((LinearLayout) rootView, appbar, mainFieldToolbarSearch, mainFieldToolbarTitle, mainViewProgressBar, navHostFragmentContent, toolbar);
    }
    // Reached only by a break, and getResourceName gives the full resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a layout lacking a required view fails as soon as
    // it is bound, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
