/*
 * Gathers the onboarding invite screen's views for typed access. inflate creates the layout and
 * hands its root to bind, or callers pass a root to bind directly. bind requires the MsLinkWidget
 * and both buttons under a ScrollView root, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.link.MsLinkWidget;

public final class FragmentOnboardingKktRegInviteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MsLinkWidget msLink;

  @NonNull
  public final Button onboardingKktRegContinueBtn;

  @NonNull
  public final Button onboardingKktRegStartBtn;

  private FragmentOnboardingKktRegInviteBinding(@NonNull ScrollView rootView,
      @NonNull MsLinkWidget msLink, @NonNull Button onboardingKktRegContinueBtn,
      @NonNull Button onboardingKktRegStartBtn) {
    this.rootView = rootView;
    this.msLink = msLink;
    this.onboardingKktRegContinueBtn = onboardingKktRegContinueBtn;
    this.onboardingKktRegStartBtn = onboardingKktRegStartBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingKktRegInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingKktRegInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_onboarding_kkt_reg_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingKktRegInviteBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if ms_link and a button are both missing, the message names ms_link.
      id = R.id.ms_link;
      MsLinkWidget msLink = ViewBindings.findChildViewById(rootView, id);
      if (msLink == null) {
        break missingId;
      }

      id = R.id.onboarding_kkt_reg_continue_btn;
      Button onboardingKktRegContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKktRegContinueBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_kkt_reg_start_btn;
      Button onboardingKktRegStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKktRegStartBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a ScrollView.
      return new FragmentOnboardingKktRegInviteBinding((ScrollView) rootView, msLink,
          onboardingKktRegContinueBtn, onboardingKktRegStartBtn);
    }
    // id still holds the id whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
