/*
 * Wraps the widget_camera_scanner layout, which is inflated directly into a supplied parent that
 * then acts as the binding root. bind resolves seven required children from that parent: a button
 * container, a scanner FrameLayout, a no-camera TextView and four image buttons for switching
 * camera and toggling flash, sound and vibration. The binding is built only when every one of them
 * is present. getRoot returns the parent, not a separate inflated view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetCameraScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FrameLayout codeScannerContainer;

  @NonNull
  public final TextView codeScannerNoCamera;

  @NonNull
  public final AppCompatImageButton codeScannerSwitchCamera;

  @NonNull
  public final AppCompatImageButton codeScannerToggleFlash;

  @NonNull
  public final AppCompatImageButton codeScannerToggleSound;

  @NonNull
  public final AppCompatImageButton codeScannerToggleVibration;

  /**
   * All seven child fields are non-null once constructed, because bind reaches this constructor
   * only after each lookup succeeds.
   */
  private WidgetCameraScannerBinding(@NonNull View rootView, @NonNull LinearLayout buttonContainer,
      @NonNull FrameLayout codeScannerContainer, @NonNull TextView codeScannerNoCamera,
      @NonNull AppCompatImageButton codeScannerSwitchCamera,
      @NonNull AppCompatImageButton codeScannerToggleFlash,
      @NonNull AppCompatImageButton codeScannerToggleSound,
      @NonNull AppCompatImageButton codeScannerToggleVibration) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.codeScannerContainer = codeScannerContainer;
    this.codeScannerNoCamera = codeScannerNoCamera;
    this.codeScannerSwitchCamera = codeScannerSwitchCamera;
    this.codeScannerToggleFlash = codeScannerToggleFlash;
    this.codeScannerToggleSound = codeScannerToggleSound;
    this.codeScannerToggleVibration = codeScannerToggleVibration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCameraScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the inflated views have nowhere to go and the
    // binding has no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the following bind on
    // parent finds them among parent's children.
    inflater.inflate(R.layout.widget_camera_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCameraScannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The seven lookups run in field order, from button_container to
    // code_scanner_toggle_vibration, and the first failure stops the rest. For example, if the
    // flash and sound buttons are both absent, id is R.id.code_scanner_toggle_flash when the break
    // happens, the message names only that one, and the sound and vibration lookups never run.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.code_scanner_container;
      FrameLayout codeScannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeScannerContainer == null) {
        break missingId;
      }

      id = R.id.code_scanner_no_camera;
      TextView codeScannerNoCamera = ViewBindings.findChildViewById(rootView, id);
      if (codeScannerNoCamera == null) {
        break missingId;
      }

      id = R.id.code_scanner_switch_camera;
      AppCompatImageButton codeScannerSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (codeScannerSwitchCamera == null) {
        break missingId;
      }

      id = R.id.code_scanner_toggle_flash;
      AppCompatImageButton codeScannerToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (codeScannerToggleFlash == null) {
        break missingId;
      }

      id = R.id.code_scanner_toggle_sound;
      AppCompatImageButton codeScannerToggleSound = ViewBindings.findChildViewById(rootView, id);
      if (codeScannerToggleSound == null) {
        break missingId;
      }

      id = R.id.code_scanner_toggle_vibration;
      AppCompatImageButton codeScannerToggleVibration = ViewBindings.findChildViewById(rootView, id);
      if (codeScannerToggleVibration == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so the parent can be any ViewGroup type without a cast.
      return new WidgetCameraScannerBinding(rootView, buttonContainer, codeScannerContainer,
          codeScannerNoCamera, codeScannerSwitchCamera, codeScannerToggleFlash,
          codeScannerToggleSound, codeScannerToggleVibration);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
