/*
 * Gives typed access to the fragment_kkt_registration_fiscal_mode layout, whose root is a
 * ScrollView holding two titles, two radio buttons, a LinearLayout group and a continue button.
 * The inflate overloads build the view tree and pass its root to bind, which checks the six
 * children in a fixed order and constructs the binding only if none is absent. The fields are
 * public and final, set once in the constructor, so callers read them directly.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentKktRegistrationFiscalModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView kktRegFiscalTitleOffline;

  @NonNull
  public final TextView kktRegFiscalTitleOnline;

  @NonNull
  public final Button kktRegistrationButtonContinue;

  /**
   * The two radio buttons are separate fields and nothing here links their checked states; their
   * group is typed as a LinearLayout, not a RadioGroup.
   */
  @NonNull
  public final RadioButton kktRegistrationFiscalModeButton1;

  @NonNull
  public final RadioButton kktRegistrationFiscalModeButton2;

  @NonNull
  public final LinearLayout kktRegistrationFiscalModeGroup;

  /**
   * Only called by bind once every argument has been found, which is what makes the NonNull marks
   * on the fields hold.
   */
  private FragmentKktRegistrationFiscalModeBinding(@NonNull ScrollView rootView,
      @NonNull TextView kktRegFiscalTitleOffline, @NonNull TextView kktRegFiscalTitleOnline,
      @NonNull Button kktRegistrationButtonContinue,
      @NonNull RadioButton kktRegistrationFiscalModeButton1,
      @NonNull RadioButton kktRegistrationFiscalModeButton2,
      @NonNull LinearLayout kktRegistrationFiscalModeGroup) {
    this.rootView = rootView;
    this.kktRegFiscalTitleOffline = kktRegFiscalTitleOffline;
    this.kktRegFiscalTitleOnline = kktRegFiscalTitleOnline;
    this.kktRegistrationButtonContinue = kktRegistrationButtonContinue;
    this.kktRegistrationFiscalModeButton1 = kktRegistrationFiscalModeButton1;
    this.kktRegistrationFiscalModeButton2 = kktRegistrationFiscalModeButton2;
    this.kktRegistrationFiscalModeGroup = kktRegistrationFiscalModeGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationFiscalModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment, so the root carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationFiscalModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the ScrollView itself, which bind needs
    // for its search and cast; attaching happens afterwards, only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_fiscal_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationFiscalModeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.kkt_reg_fiscal_title_offline;
      TextView kktRegFiscalTitleOffline = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFiscalTitleOffline == null) {
        break missingId;
      }

      id = R.id.kkt_reg_fiscal_title_online;
      TextView kktRegFiscalTitleOnline = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFiscalTitleOnline == null) {
        break missingId;
      }

      id = R.id.kkt_registration_button_continue;
      Button kktRegistrationButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationButtonContinue == null) {
        break missingId;
      }

      // Example: if both radio buttons are absent, the break here ends the search, so the
      // exception names kkt_registration_fiscal_mode_button1 and button2 is never looked up.
      id = R.id.kkt_registration_fiscal_mode_button1;
      RadioButton kktRegistrationFiscalModeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationFiscalModeButton1 == null) {
        break missingId;
      }

      id = R.id.kkt_registration_fiscal_mode_button2;
      RadioButton kktRegistrationFiscalModeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationFiscalModeButton2 == null) {
        break missingId;
      }

      id = R.id.kkt_registration_fiscal_mode_group;
      LinearLayout kktRegistrationFiscalModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationFiscalModeGroup == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all lookups
      // succeeded.
      return new FragmentKktRegistrationFiscalModeBinding((ScrollView) rootView,
          kktRegFiscalTitleOffline, kktRegFiscalTitleOnline, kktRegistrationButtonContinue,
          kktRegistrationFiscalModeButton1, kktRegistrationFiscalModeButton2,
          kktRegistrationFiscalModeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
