/*
 * View binding for the activity_code_scanner_fullscreen layout, whose root is a FrameLayout and
 * which exposes no child views; callers either inflate the layout through it or bind an existing
 * root.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.pos.R;

public final class ActivityCodeScannerFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCodeScannerFullscreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeScannerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeScannerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so a parent still
    // supplies layout parameters; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_code_scanner_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeScannerFullscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCodeScannerFullscreenBinding((FrameLayout) rootView);
  }
}
