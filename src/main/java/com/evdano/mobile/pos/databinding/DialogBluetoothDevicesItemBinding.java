/*
 * Binds the dialog_bluetooth_devices_item layout with a LinearLayout root, holding the
 * dialogBtDeviceName and dialogBtDeviceMac texts, a radio button and an inner LinearLayout.
 * inflate creates the views and hands the root to bind, which looks up the four children by id;
 * all are required, so bind either returns a holder with no null fields or throws naming the first
 * missing id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class DialogBluetoothDevicesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtDeviceMac;

  @NonNull
  public final TextView dialogBtDeviceName;

  /**
   * Declared as AppCompatRadioButton, so the lookup below must find a view of that class under
   * this id.
   */
  @NonNull
  public final AppCompatRadioButton dialogBtRadioBtn;

  @NonNull
  public final LinearLayout dialogItemView;

  private DialogBluetoothDevicesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtDeviceMac, @NonNull TextView dialogBtDeviceName,
      @NonNull AppCompatRadioButton dialogBtRadioBtn, @NonNull LinearLayout dialogItemView) {
    this.rootView = rootView;
    this.dialogBtDeviceMac = dialogBtDeviceMac;
    this.dialogBtDeviceName = dialogBtDeviceName;
    this.dialogBtRadioBtn = dialogBtRadioBtn;
    this.dialogItemView = dialogItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root itself is returned; passing parent gives it
    // layout params matching that parent.
    View root = inflater.inflate(R.layout.dialog_bluetooth_devices_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothDevicesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and each check breaks at once, so with both the
    // dialogBtDeviceMac text and the radio button missing, the message names dialog_bt_device_mac.
    missingId: {
      id = R.id.dialog_bt_device_mac;
      TextView dialogBtDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtDeviceMac == null) {
        break missingId;
      }

      id = R.id.dialog_bt_device_name;
      TextView dialogBtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtDeviceName == null) {
        break missingId;
      }

      id = R.id.dialog_bt_radio_btn;
      AppCompatRadioButton dialogBtRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtRadioBtn == null) {
        break missingId;
      }

      id = R.id.dialog_item_view;
      LinearLayout dialogItemView = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBluetoothDevicesItemBinding((LinearLayout) rootView, dialogBtDeviceMac,
          dialogBtDeviceName, dialogBtRadioBtn, dialogItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
