/*
 * Gathers the login screen's views into one object. The layout either comes from an inflate
 * overload or is passed in already inflated, and both routes end in bind. bind looks up the two
 * buttons, the two PosInputFieldWidget fields, the image, the scroll view and the question text by
 * id in a fixed order, and builds the instance only when every lookup succeeds. The public final
 * fields then give typed, non-null access to those views, and getRoot returns the ConstraintLayout
 * root they were found under.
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

public final class FragmentLoginTyp2NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final Button loginBtnRegister;

  @NonNull
  public final PosInputFieldWidget loginFieldLogin;

  @NonNull
  public final PosInputFieldWidget loginFieldPassword;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScrollView normalLogin;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so an instance exists only after bind has found every view it receives.
   */
  private FragmentLoginTyp2NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginBtnLogin, @NonNull Button loginBtnRegister,
      @NonNull PosInputFieldWidget loginFieldLogin, @NonNull PosInputFieldWidget loginFieldPassword,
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
  public static FragmentLoginTyp2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTyp2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root,
    // which bind needs; parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_login_typ2_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTyp2NewBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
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

      // Example: if only the logo is absent, the four lookups above pass, id becomes R.id.logo,
      // the break fires, and the message ends with a name of the form package:id/logo.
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

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException, even after every lookup passed.
      return new FragmentLoginTyp2NewBinding((ConstraintLayout) rootView, loginBtnLogin,
          loginBtnRegister, loginFieldLogin, loginFieldPassword, logo, normalLogin, tvQuestion);
    }
    // Reached only through a break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
