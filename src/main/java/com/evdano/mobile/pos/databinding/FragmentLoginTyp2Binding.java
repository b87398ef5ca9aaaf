/*
 * Inflates or binds the fragment_login_typ2 layout and holds typed references to its
 * ConstraintLayout root and seven descendants: two Buttons, two MsInputFieldWidget fields, an
 * ImageView, a nested ScrollView and a TextView. Both inflate overloads lead into bind, which
 * checks each id in order and calls the private constructor only when all seven were found. A
 * missing id stops binding and is reported in a NullPointerException. The fields are final, so the
 * object stays tied to one inflated tree.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class FragmentLoginTyp2Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it encloses normalLogin rather than being the
   * same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final Button loginBtnRegister;

  @NonNull
  public final MsInputFieldWidget loginFieldLogin;

  @NonNull
  public final MsInputFieldWidget loginFieldPassword;

  @NonNull
  public final ImageView logo;

  /**
   * A ScrollView below the root, exposed as its own field and distinct from the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ScrollView normalLogin;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so instances come only from bind, after every reference was checked for null.
   */
  private FragmentLoginTyp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginBtnLogin, @NonNull Button loginBtnRegister,
      @NonNull MsInputFieldWidget loginFieldLogin, @NonNull MsInputFieldWidget loginFieldPassword,
      @NonNull ImageView logo, @NonNull ScrollView normalLogin, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.loginBtnLogin = loginBtnLogin;
    this.loginBtnRegister = loginBtnRegister;
    this.loginFieldLogin = loginFieldLogin;
    this.loginFieldPassword = loginFieldPassword;
    this.logo = logo;
    this.normalLogin = normalLogin;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginTyp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTyp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only builds layout parameters, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_login_typ2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTyp2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.login_btn_login;
      Button loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_btn_register;
      Button loginBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnRegister == null) {
        break missingId;
      }

      id = R.id.login_field_login;
      // Both fields share the MsInputFieldWidget type, so only their ids separate login from
      // password; swapping the ids in the XML would swap the fields silently.
      MsInputFieldWidget loginFieldLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldLogin == null) {
        break missingId;
      }

      id = R.id.login_field_password;
      MsInputFieldWidget loginFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldPassword == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.normal_login;
      // Fails unless this id resolves to a view under the root; the expected type is ScrollView.
      ScrollView normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentLoginTyp2Binding((ConstraintLayout) rootView, loginBtnLogin,
          loginBtnRegister, loginFieldLogin, loginFieldPassword, logo, normalLogin, tvQuestion);
    }
    // The message names the first missing id in package:type/entry form, such as one ending in
    // id/tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
