// View binding of the layout named below, written in the view binder's pattern (missing from the first commit).
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdano.mobile.pos.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Gives direct references to the title text, toolbar and shadow views of the app_bar_main layout,
 * whose root is an AppBarLayout. Instances come from inflate or bind, since the constructor is
 * private.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView mainFieldToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  private AppBarMainBinding(@NonNull AppBarLayout rootView, @NonNull TextView mainFieldToolbarTitle, @NonNull Toolbar toolbar, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.mainFieldToolbarTitle = mainFieldToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root still gets layout params from parent, then added by hand
    // below when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that wasn't found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the single error path below.
    missingId: {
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
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AppBarLayout, and any other root throws
      // ClassCastException.
      return new AppBarMainBinding((AppBarLayout) rootView, mainFieldToolbarTitle, toolbar, toolbarShadow);
    }
    // The id is turned into its resource name so the message says which view is missing rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
