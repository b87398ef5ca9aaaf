/*
 * Wraps the spinner_server_settings_layout layout, whose root is itself a CheckedTextView with no
 * children to resolve. bind therefore only checks for null and casts, and getRoot hands back that
 * same view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.pos.R;

public final class SpinnerServerSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private SpinnerServerSettingsLayoutBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerServerSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerServerSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_server_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerServerSettingsLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root early with the message "rootView", since there is no child lookup that
    // would surface a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a CheckedTextView.
    return new SpinnerServerSettingsLayoutBinding((CheckedTextView) rootView);
  }
}
