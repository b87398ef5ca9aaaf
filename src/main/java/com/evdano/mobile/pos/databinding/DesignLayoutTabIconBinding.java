/*
 * Wraps the design_layout_tab_icon layout, whose root is itself an ImageView with no child views
 * to look up, so bind only checks for null and casts.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.pos.R;

public final class DesignLayoutTabIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private DesignLayoutTabIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutTabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ImageView root is returned, then attaches by hand if
    // asked; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.design_layout_tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignLayoutTabIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    return new DesignLayoutTabIconBinding((ImageView) rootView);
  }
}
