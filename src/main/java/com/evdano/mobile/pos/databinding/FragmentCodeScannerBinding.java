/*
 * Gives typed access to the two views of the fragment_code_scanner layout: a full-screen
 * ImageButton and the MsCodeScanner view. inflate builds the layout and hands its root to bind.
 * bind checks both ids in order and throws a NullPointerException naming the first one missing,
 * before any instance exists.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.msscanner.MsCodeScanner;

public final class FragmentCodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonFullScreen;

  @NonNull
  public final MsCodeScanner scanner;

  private FragmentCodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonFullScreen, @NonNull MsCodeScanner scanner) {
    this.rootView = rootView;
    this.buttonFullScreen = buttonFullScreen;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root. Attaching is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeScannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // buttonFullScreen is checked before scanner, so when both are missing the error names
    // buttonFullScreen.
    missingId: {
      id = R.id.buttonFullScreen;
      ImageButton buttonFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullScreen == null) {
        break missingId;
      }

      id = R.id.scanner;
      MsCodeScanner scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentCodeScannerBinding((RelativeLayout) rootView, buttonFullScreen, scanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
