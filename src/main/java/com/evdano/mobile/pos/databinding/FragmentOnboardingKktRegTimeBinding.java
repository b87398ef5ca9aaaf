/*
 * Gathers the onboarding time screen's continue button, date-time text, set-date-time button and
 * timezone text under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * these views up by id in order and constructs the object only when all four are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentOnboardingKktRegTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button onboardingKktRegContinueBtn;

  @NonNull
  public final TextView onboardingKktRegDatetimeTv;

  @NonNull
  public final AppCompatButton onboardingKktRegSetDatetimeBtn;

  @NonNull
  public final TextView onboardingKktRegTimezoneTv;

  private FragmentOnboardingKktRegTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button onboardingKktRegContinueBtn, @NonNull TextView onboardingKktRegDatetimeTv,
      @NonNull AppCompatButton onboardingKktRegSetDatetimeBtn,
      @NonNull TextView onboardingKktRegTimezoneTv) {
    this.rootView = rootView;
    this.onboardingKktRegContinueBtn = onboardingKktRegContinueBtn;
    this.onboardingKktRegDatetimeTv = onboardingKktRegDatetimeTv;
    this.onboardingKktRegSetDatetimeBtn = onboardingKktRegSetDatetimeBtn;
    this.onboardingKktRegTimezoneTv = onboardingKktRegTimezoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingKktRegTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingKktRegTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root reaches bind; parent only contributes layout
    // params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.fragment_onboarding_kkt_reg_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingKktRegTimeBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.onboarding_kkt_reg_continue_btn;
      Button onboardingKktRegContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKktRegContinueBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_kkt_reg_datetime_tv;
      TextView onboardingKktRegDatetimeTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKktRegDatetimeTv == null) {
        break missingId;
      }

      id = R.id.onboarding_kkt_reg_set_datetime_btn;
      // The result is assigned to an AppCompatButton variable, so a view of another class under
      // this id raises ClassCastException here instead of the missing-view message.
      AppCompatButton onboardingKktRegSetDatetimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKktRegSetDatetimeBtn == null) {
        break missingId;
      }

      // Example: with only the timezone text absent, three lookups pass, id becomes
      // R.id.onboarding_kkt_reg_timezone_tv, and the message ends in that resource's name.
      id = R.id.onboarding_kkt_reg_timezone_tv;
      TextView onboardingKktRegTimezoneTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKktRegTimezoneTv == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; the constructor arguments are positional and must follow
      // the field order.
      return new FragmentOnboardingKktRegTimeBinding((ConstraintLayout) rootView,
          onboardingKktRegContinueBtn, onboardingKktRegDatetimeTv, onboardingKktRegSetDatetimeBtn,
          onboardingKktRegTimezoneTv);
    }
    // Only a break reaches here, leaving id at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
