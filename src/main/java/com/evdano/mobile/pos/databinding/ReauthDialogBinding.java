/*
 * Binds the reauth_dialog layout: an error description text, a hint container, login and password
 * input widgets, and an optional login form container, all under a LinearLayout root. The inflate
 * overloads build the layout detached, optionally add it to a parent, and pass the root to bind.
 * bind looks the children up in order. It stores a missing login form as null but throws a
 * NullPointerException naming any other missing view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class ReauthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogErrorDesc;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final MsInputFieldWidget login;

  /**
   * Null when the bound hierarchy has no login_form child; callers must check it before use.
   */
  @Nullable
  public final LinearLayout loginForm;

  @NonNull
  public final MsInputFieldWidget pass;

  /**
   * Private, so instances come only from bind, after each required view has been checked.
   */
  private ReauthDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogErrorDesc,
      @NonNull LinearLayout hint, @NonNull MsInputFieldWidget login,
      @Nullable LinearLayout loginForm, @NonNull MsInputFieldWidget pass) {
    this.rootView = rootView;
    this.dialogErrorDesc = dialogErrorDesc;
    this.hint = hint;
    this.login = login;
    this.loginForm = loginForm;
    this.pass = pass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so the returned root is the dialog's LinearLayout.
    View root = inflater.inflate(R.layout.reauth_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReauthDialogBinding bind(@NonNull View rootView) {
    // The login form is optional; the first missing required view is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.login;
      MsInputFieldWidget login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // id is set to login_form, but no break follows, so a missing form becomes null. The next
      // line overwrites id before any later break, so the error never names login_form.
      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pass;
      MsInputFieldWidget pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ReauthDialogBinding((LinearLayout) rootView, dialogErrorDesc, hint, login,
          loginForm, pass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
