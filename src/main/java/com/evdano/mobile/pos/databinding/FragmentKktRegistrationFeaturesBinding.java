/*
 * Binds the views of R.layout.fragment_kkt_registration_features, whose root is a ScrollView, into
 * public final fields: one Button, five SwitchCompat toggles, a LinearLayout and a TextView.
 * inflate builds the layout and passes the root to bind. bind resolves all eight by id in order
 * and returns a binding only if every one is present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentKktRegistrationFeaturesBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers the scrolling container itself; bind casts its
   * argument to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button kktRegistrationButtonContinue;

  /**
   * The five switches share the SwitchCompat type and differ only by id, so each field's meaning
   * comes solely from which id bind used to find it.
   */
  @NonNull
  public final SwitchCompat kktRegistrationFeaturesSwitchEncryption;

  @NonNull
  public final SwitchCompat kktRegistrationFeaturesSwitchGambling;

  @NonNull
  public final SwitchCompat kktRegistrationFeaturesSwitchLottery;

  @NonNull
  public final SwitchCompat kktRegistrationFeaturesSwitchPay;

  @NonNull
  public final SwitchCompat kktRegistrationFeaturesSwitchWork;

  /**
   * Found from rootView independently of the TextView below, so neither lookup depends on where
   * the other sits in the view tree.
   */
  @NonNull
  public final LinearLayout kktRegistrationSpinnerLayoutAgentType;

  @NonNull
  public final TextView kktRegistrationSpinnerLayoutAgentTypeTv;

  /**
   * Only bind calls this, after all lookups succeed; since five parameters are SwitchCompat,
   * putting them in the wrong order would compile yet swap the toggles.
   */
  private FragmentKktRegistrationFeaturesBinding(@NonNull ScrollView rootView,
      @NonNull Button kktRegistrationButtonContinue,
      @NonNull SwitchCompat kktRegistrationFeaturesSwitchEncryption,
      @NonNull SwitchCompat kktRegistrationFeaturesSwitchGambling,
      @NonNull SwitchCompat kktRegistrationFeaturesSwitchLottery,
      @NonNull SwitchCompat kktRegistrationFeaturesSwitchPay,
      @NonNull SwitchCompat kktRegistrationFeaturesSwitchWork,
      @NonNull LinearLayout kktRegistrationSpinnerLayoutAgentType,
      @NonNull TextView kktRegistrationSpinnerLayoutAgentTypeTv) {
    this.rootView = rootView;
    this.kktRegistrationButtonContinue = kktRegistrationButtonContinue;
    this.kktRegistrationFeaturesSwitchEncryption = kktRegistrationFeaturesSwitchEncryption;
    this.kktRegistrationFeaturesSwitchGambling = kktRegistrationFeaturesSwitchGambling;
    this.kktRegistrationFeaturesSwitchLottery = kktRegistrationFeaturesSwitchLottery;
    this.kktRegistrationFeaturesSwitchPay = kktRegistrationFeaturesSwitchPay;
    this.kktRegistrationFeaturesSwitchWork = kktRegistrationFeaturesSwitchWork;
    this.kktRegistrationSpinnerLayoutAgentType = kktRegistrationSpinnerLayoutAgentType;
    this.kktRegistrationSpinnerLayoutAgentTypeTv = kktRegistrationSpinnerLayoutAgentTypeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the ScrollView root rather than the
    // parent; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its id below.
    int id;
    // Any failed lookup breaks out of this block to the error report, leaving id on the view that
    // was missing; for example, if only the lottery switch is absent, the first three lookups
    // succeed and id is R.id.kkt_registration_features_switch_lottery when the break happens.
    missingId: {
      id = R.id.kkt_registration_button_continue;
      Button kktRegistrationButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationButtonContinue == null) {
        break missingId;
      }

      id = R.id.kkt_registration_features_switch_encryption;
      SwitchCompat kktRegistrationFeaturesSwitchEncryption = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationFeaturesSwitchEncryption == null) {
        break missingId;
      }

      id = R.id.kkt_registration_features_switch_gambling;
      SwitchCompat kktRegistrationFeaturesSwitchGambling = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationFeaturesSwitchGambling == null) {
        break missingId;
      }

      id = R.id.kkt_registration_features_switch_lottery;
      SwitchCompat kktRegistrationFeaturesSwitchLottery = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationFeaturesSwitchLottery == null) {
        break missingId;
      }

      id = R.id.kkt_registration_features_switch_pay;
      SwitchCompat kktRegistrationFeaturesSwitchPay = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationFeaturesSwitchPay == null) {
        break missingId;
      }

      id = R.id.kkt_registration_features_switch_work;
      SwitchCompat kktRegistrationFeaturesSwitchWork = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationFeaturesSwitchWork == null) {
        break missingId;
      }

      id = R.id.kkt_registration_spinner_layout_agent_type;
      LinearLayout kktRegistrationSpinnerLayoutAgentType = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationSpinnerLayoutAgentType == null) {
        break missingId;
      }

      id = R.id.kkt_registration_spinner_layout_agent_type_tv;
      TextView kktRegistrationSpinnerLayoutAgentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationSpinnerLayoutAgentTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ScrollView, even after all
      // eight lookups succeeded.
      return new FragmentKktRegistrationFeaturesBinding((ScrollView) rootView,
          kktRegistrationButtonContinue, kktRegistrationFeaturesSwitchEncryption,
          kktRegistrationFeaturesSwitchGambling, kktRegistrationFeaturesSwitchLottery,
          kktRegistrationFeaturesSwitchPay, kktRegistrationFeaturesSwitchWork,
          kktRegistrationSpinnerLayoutAgentType, kktRegistrationSpinnerLayoutAgentTypeTv);
    }
    // getResourceName gives the package:id/entry form of the failed id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
