/*
 * Binds the views of the fragment_login layout under a ConstraintLayout root: two buttons, two
 * PosInputFieldWidget fields, a logo, a ScrollView and a question text. The inflate overloads
 * build the tree and hand it to bind. bind checks each child id in turn and throws on the first
 * missing one, so every field of a returned binding holds a found view. getRoot returns the same
 * view bind was given.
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
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

/**
 * A view binding class for a fragment's layout.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts the given view to ConstraintLayout, so
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final Button loginBtnRegister;

  /**
   * An input widget from the posui module; if the layout gives this id to a view of another type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PosInputFieldWidget loginFieldLogin;

  @NonNull
  public final PosInputFieldWidget loginFieldPassword;

  @NonNull
  public final ImageView logo;

  /**
   * A ScrollView nested inside the root; it is not what getRoot returns.
   */
  @NonNull
  public final ScrollView normalLogin;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Called only from bind after every lookup passed; it stores the arguments without further
   * checks.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginBtnLogin,
      @NonNull Button loginBtnRegister, @NonNull PosInputFieldWidget loginFieldLogin,
      @NonNull PosInputFieldWidget loginFieldPassword, @NonNull ImageView logo,
      @NonNull ScrollView normalLogin, @NonNull TextView tvQuestion) {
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
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView runs without
   * a guard.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView, so root stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order listed, and the first miss ends the search; for example, if
   * login_field_password and logo are both absent, the message names login_field_password only.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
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
      PosInputFieldWidget loginFieldLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldLogin == null) {
        break missingId;
      }

      id = R.id.login_field_password;
      PosInputFieldWidget loginFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldPassword == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.normal_login;
      ScrollView normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Two Buttons and two PosInputFieldWidgets share types, so the argument order must follow
      // the constructor's, or login and register, or login and password, would be swapped without
      // a compile error.
      return new FragmentLoginBinding((ConstraintLayout) rootView, loginBtnLogin, loginBtnRegister,
          loginFieldLogin, loginFieldPassword, logo, normalLogin, tvQuestion);
    }
    // Gives a name like com.evdano.mobile.pos:id/logo for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
