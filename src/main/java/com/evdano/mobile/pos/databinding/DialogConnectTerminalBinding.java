/*
 * Wraps the dialog_connect_terminal layout, whose LinearLayout root holds a toolbar, an error
 * text, a hint block and a login form with two MsInputFieldWidget inputs. inflate creates the tree
 * and passes it to bind. bind looks up six children in a fixed order and reports the first missing
 * one by resource name. Otherwise it builds a set of final references. The root is exposed both
 * through getRoot and as the public base field.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class DialogConnectTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so both references point at one view.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView dialogErrorDesc;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final MsInputFieldWidget ipAddress;

  @NonNull
  public final MsInputFieldWidget ipPort;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final Toolbar toolbar;

  private DialogConnectTerminalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout base,
      @NonNull TextView dialogErrorDesc, @NonNull LinearLayout hint,
      @NonNull MsInputFieldWidget ipAddress, @NonNull MsInputFieldWidget ipPort,
      @NonNull LinearLayout loginForm, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.base = base;
    this.dialogErrorDesc = dialogErrorDesc;
    this.hint = hint;
    this.ipAddress = ipAddress;
    this.ipPort = ipPort;
    this.loginForm = loginForm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, rather than the parent, is why attachToRoot is false. Attaching
    // is done by hand below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_connect_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectTerminalBinding bind(@NonNull View rootView) {
    int id;
    // The LinearLayout cast runs before any lookup. A root of another type therefore throws
    // ClassCastException before any missing-id check can run.
    missingId: {
      // The root view itself is the "base" layout
      LinearLayout base = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was absent.
      // For example, if hint is missing, the message names hint even though dialog_error_desc was
      // found.
      id = R.id.dialog_error_desc;
      TextView dialogErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorDesc == null) {
        break missingId;
      }

      id = R.id.hint;
      LinearLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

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

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView again yields the object already held in base.
      return new DialogConnectTerminalBinding((LinearLayout) rootView, base, dialogErrorDesc, hint,
          ipAddress, ipPort, loginForm, toolbar);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
