/*
 * Wraps the dialog_pick_terminal_id layout, a LinearLayout that holds a toolbar, an
 * MsSwitchButtonWidget, and three MsInputFieldWidget inputs for device id, address and port.
 * inflate creates the tree and delegates to bind. bind resolves the five children in a fixed order
 * and either builds the binding or throws naming the first missing id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class DialogPickTerminalIdBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsSwitchButtonWidget connectionSwitch;

  @NonNull
  public final MsInputFieldWidget deviceId;

  @NonNull
  public final MsInputFieldWidget ipAddress;

  @NonNull
  public final MsInputFieldWidget ipPort;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private DialogPickTerminalIdBinding(@NonNull LinearLayout rootView,
      @NonNull MsSwitchButtonWidget connectionSwitch, @NonNull MsInputFieldWidget deviceId,
      @NonNull MsInputFieldWidget ipAddress, @NonNull MsInputFieldWidget ipPort,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connectionSwitch = connectionSwitch;
    this.deviceId = deviceId;
    this.ipAddress = ipAddress;
    this.ipPort = ipPort;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickTerminalIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes then have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickTerminalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind to cast. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_pick_terminal_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickTerminalIdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. The lookups
    // run in the order listed and stop at the first miss.
    missingId: {
      id = R.id.connection_switch;
      MsSwitchButtonWidget connectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (connectionSwitch == null) {
        break missingId;
      }

      id = R.id.device_id;
      MsInputFieldWidget deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      // ip_address and ip_port are ids also used by DialogConnectTerminalBinding. The lookup is
      // limited to this root, so only this dialog's widgets are found.
      id = R.id.ip_address;
      MsInputFieldWidget ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ip_port;
      MsInputFieldWidget ipPort = ViewBindings.findChildViewById(rootView, id);
      if (ipPort == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A different root type throws ClassCastException
      // here.
      return new DialogPickTerminalIdBinding((LinearLayout) rootView, connectionSwitch, deviceId,
          ipAddress, ipPort, toolbar);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
