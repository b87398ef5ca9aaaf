/*
 * Binds the fragment_code_scanner_fullscreen_holder layout, whose only referenced child is the
 * FrameLayout with id container. inflate builds the layout and passes its root to bind. bind
 * throws a NullPointerException carrying the resource name when container is missing; otherwise it
 * wraps the root and container.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentCodeScannerFullscreenHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentCodeScannerFullscreenHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeScannerFullscreenHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeScannerFullscreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while bind still
    // receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_scanner_fullscreen_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeScannerFullscreenHolderBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed; the id is used directly in both the
    // lookup and the message.
    FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
    return new FragmentCodeScannerFullscreenHolderBinding((FrameLayout) rootView, container);
  }
}
