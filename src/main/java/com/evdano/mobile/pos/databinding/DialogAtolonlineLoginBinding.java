/*
 * Binds a login dialog layout with a LinearLayout root: inflate builds the views and passes the
 * root to bind, which finds each child by id and wraps them in a holder with final fields. The
 * error text, the two input field widgets, the form container and the title are required, and a
 * missing one makes bind throw; the errorHint and hint containers are stored as found and may be
 * null.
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

public final class DialogAtolonlineLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogErrorDesc;

  /**
   * May be null; bind stores it without a check, so test it before use.
   */
  @Nullable
  public final LinearLayout errorHint;

  @Nullable
  public final LinearLayout hint;

  @NonNull
  public final MsInputFieldWidget login;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final MsInputFieldWidget pass;

  @NonNull
  public final TextView titleConnection;

  private DialogAtolonlineLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogErrorDesc, @Nullable LinearLayout errorHint,
      @Nullable LinearLayout hint, @NonNull MsInputFieldWidget login,
      @NonNull LinearLayout loginForm, @NonNull MsInputFieldWidget pass,
      @NonNull TextView titleConnection) {
    this.rootView = rootView;
    this.dialogErrorDesc = dialogErrorDesc;
    this.errorHint = errorHint;
    this.hint = hint;
    this.login = login;
    this.loginForm = loginForm;
    this.pass = pass;
    this.titleConnection = titleConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtolonlineLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtolonlineLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; passing parent still gives
    // it matching layout params.
    View root = inflater.inflate(R.layout.dialog_atolonline_login, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, otherwise addView is called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtolonlineLoginBinding bind(@NonNull View rootView) {
    // The error hint and hint containers are optional in this layout.
    int id;
    // id is set before every lookup so a break leaves it holding the id that failed; the optional
    // hint lookups reassign it but cannot break, so they never reach the message.
    missingId: {
      id = R.id.dialog_error_desc;
      TextView dialogErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorDesc == null) {
        break missingId;
      }

      id = R.id.error_hint;
      LinearLayout errorHint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.hint;
      LinearLayout hint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.login;
      MsInputFieldWidget login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.pass;
      MsInputFieldWidget pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.title_connection;
      TextView titleConnection = ViewBindings.findChildViewById(rootView, id);
      if (titleConnection == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogAtolonlineLoginBinding((LinearLayout) rootView, dialogErrorDesc, errorHint,
          hint, login, loginForm, pass, titleConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its full resource name, so a mismatched layout is reported when
    // bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
