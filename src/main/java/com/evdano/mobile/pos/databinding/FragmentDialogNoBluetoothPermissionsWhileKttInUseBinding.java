/*
 * Binds the fragment_dialog_no_bluetooth_permissions_while_ktt_in_use layout: five required views,
 * plus an optional Barrier and an optional delimiter view. Other bindings cast their root, but
 * this one keeps the root as a plain View, so the layout's root may be of any type. inflate
 * creates the tree and delegates to bind. bind fills every field once through the private
 * constructor, or throws naming the first missing required id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdano.mobile.pos.R;

public final class FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns no layout-specific type and bind performs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allowBluetoothOrDisableKkt;

  /**
   * Null when the inflated layout lacks button_barrier; callers must check before use.
   */
  @Nullable
  public final Barrier buttonBarrier;

  @NonNull
  public final TextView contentTitle;

  /**
   * Null when delimiter is absent, independent of whether buttonBarrier was found.
   */
  @Nullable
  public final View delimiter;

  @NonNull
  public final MaterialButton disableKkt;

  @NonNull
  public final ImageView noBluetoothIcon;

  @NonNull
  public final MaterialButton openSettings;

  private FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding(@NonNull View rootView,
      @NonNull TextView allowBluetoothOrDisableKkt, @Nullable Barrier buttonBarrier,
      @NonNull TextView contentTitle, @Nullable View delimiter, @NonNull MaterialButton disableKkt,
      @NonNull ImageView noBluetoothIcon, @NonNull MaterialButton openSettings) {
    this.rootView = rootView;
    this.allowBluetoothOrDisableKkt = allowBluetoothOrDisableKkt;
    this.buttonBarrier = buttonBarrier;
    this.contentTitle = contentTitle;
    this.delimiter = delimiter;
    this.disableKkt = disableKkt;
    this.noBluetoothIcon = noBluetoothIcon;
    this.openSettings = openSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; the parent only supplies
    // layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_no_bluetooth_permissions_while_ktt_in_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.allow_bluetooth_or_disable_kkt;
      TextView allowBluetoothOrDisableKkt = ViewBindings.findChildViewById(rootView, id);
      if (allowBluetoothOrDisableKkt == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, R.id.button_barrier);

      // Optional lookups are interleaved with required ones but never assign id, so after the
      // barrier lookup id still reads allow_bluetooth_or_disable_kkt until this line replaces it.
      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      View delimiter = ViewBindings.findChildViewById(rootView, R.id.delimiter);

      // Example: with delimiter and disable_kkt both missing, the delimiter lookup just yields
      // null, and the block is left here, reporting disable_kkt.
      id = R.id.disable_kkt;
      MaterialButton disableKkt = ViewBindings.findChildViewById(rootView, id);
      if (disableKkt == null) {
        break missingId;
      }

      id = R.id.no_bluetooth_icon;
      ImageView noBluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (noBluetoothIcon == null) {
        break missingId;
      }

      id = R.id.open_settings;
      MaterialButton openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      // rootView is passed through as it is, with no cast, so any root type is accepted.
      return new FragmentDialogNoBluetoothPermissionsWhileKttInUseBinding(rootView,
          allowBluetoothOrDisableKkt, buttonBarrier, contentTitle, delimiter, disableKkt,
          noBluetoothIcon, openSettings);
    }
    // Converts the stored id to its package:type/entry resource name so the exception message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
