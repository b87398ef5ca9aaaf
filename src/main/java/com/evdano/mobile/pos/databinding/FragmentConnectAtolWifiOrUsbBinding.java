/*
 * Binds the fragment_connect_atol_wifi_or_usb layout: two MsInputSqueezableFieldWidget inputs, a
 * spinner, three text views and an optional CoordinatorLayout. inflate builds the layout and
 * defers to bind. bind resolves the optional view first without a check, then the six required
 * views in order, and throws a NullPointerException naming the first one missing. Unlike the other
 * bindings here, the root is kept as a plain View with no cast, so bind accepts a root of any view
 * type.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputSqueezableFieldWidget;

public final class FragmentConnectAtolWifiOrUsbBinding implements ViewBinding {
  /**
   * Kept as plain View; bind never casts it, so getRoot exposes only the View API.
   */
  @NonNull
  private final View rootView;

  /**
   * Null whenever the layout lacks host_for_snackbar, so callers must check it before use.
   */
  @Nullable
  public final CoordinatorLayout hostForSnackbar;

  @NonNull
  public final MsInputSqueezableFieldWidget ifIpAdress;

  @NonNull
  public final MsInputSqueezableFieldWidget ifPort;

  @NonNull
  public final AppCompatSpinner spModel;

  @NonNull
  public final TextView tvHintIpaddress;

  @NonNull
  public final TextView tvHintPort;

  @NonNull
  public final TextView tvModelKkmTitle;

  private FragmentConnectAtolWifiOrUsbBinding(@NonNull View rootView,
      @Nullable CoordinatorLayout hostForSnackbar,
      @NonNull MsInputSqueezableFieldWidget ifIpAdress,
      @NonNull MsInputSqueezableFieldWidget ifPort, @NonNull AppCompatSpinner spModel,
      @NonNull TextView tvHintIpaddress, @NonNull TextView tvHintPort,
      @NonNull TextView tvModelKkmTitle) {
    this.rootView = rootView;
    this.hostForSnackbar = hostForSnackbar;
    this.ifIpAdress = ifIpAdress;
    this.ifPort = ifPort;
    this.spModel = spModel;
    this.tvHintIpaddress = tvHintIpaddress;
    this.tvHintPort = tvHintPort;
    this.tvModelKkmTitle = tvModelKkmTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectAtolWifiOrUsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectAtolWifiOrUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_connect_atol_wifi_or_usb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectAtolWifiOrUsbBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // hostForSnackbar is looked up before any id is assigned, and its absence does not break, so a
    // missing optional view is never the one reported.
    missingId: {
      // Optional view: may be absent from the layout.
      CoordinatorLayout hostForSnackbar = ViewBindings.findChildViewById(rootView,
          R.id.host_for_snackbar);

      // From here the order decides the report: if ifIpAdress and ifPort are both missing, the
      // message names ifIpAdress.
      id = R.id.ifIpAdress;
      MsInputSqueezableFieldWidget ifIpAdress = ViewBindings.findChildViewById(rootView, id);
      if (ifIpAdress == null) {
        break missingId;
      }

      id = R.id.ifPort;
      MsInputSqueezableFieldWidget ifPort = ViewBindings.findChildViewById(rootView, id);
      if (ifPort == null) {
        break missingId;
      }

      id = R.id.spModel;
      AppCompatSpinner spModel = ViewBindings.findChildViewById(rootView, id);
      if (spModel == null) {
        break missingId;
      }

      id = R.id.tvHintIpaddress;
      TextView tvHintIpaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIpaddress == null) {
        break missingId;
      }

      id = R.id.tvHintPort;
      TextView tvHintPort = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPort == null) {
        break missingId;
      }

      id = R.id.tvModelKkmTitle;
      TextView tvModelKkmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelKkmTitle == null) {
        break missingId;
      }

      // There is no cast, so a root of any View subtype is accepted, and hostForSnackbar may be
      // passed as null.
      return new FragmentConnectAtolWifiOrUsbBinding(rootView, hostForSnackbar, ifIpAdress, ifPort,
          spModel, tvHintIpaddress, tvHintPort, tvModelKkmTitle);
    }
    // Reached only through a break, so id always holds one of the six required ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
