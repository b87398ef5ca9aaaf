/*
 * Inflates or binds the fragment_kkt_registration_reason layout and holds typed references to its
 * LinearLayout root and nine descendants: three AppCompatButtons, a WarningHintLayout, an
 * MsLinkWidget, three TextViews and a plain View. Both inflate overloads pass the inflated root to
 * bind, which checks the nine ids one after another and calls the private constructor only when
 * none is missing. The first missing id stops the checks and is reported in a
 * NullPointerException. All fields are final, so the object mirrors exactly one view tree for its
 * whole life.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.link.MsLinkWidget;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentKktRegistrationReasonBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout; a caller that needs the tree to show hands this
   * view to its container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton kktRegReasonBtnChangeFiscalMode;

  @NonNull
  public final AppCompatButton kktRegReasonBtnChangeOfd;

  @NonNull
  public final AppCompatButton kktRegReasonBtnChangeOrganization;

  @NonNull
  public final WarningHintLayout kktRegReasonWarningHintLayout;

  @NonNull
  public final MsLinkWidget msLink;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCountRegistration;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only the
   * View API unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, which has already ensured that all nine arguments are
   * non-null.
   */
  private FragmentKktRegistrationReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton kktRegReasonBtnChangeFiscalMode,
      @NonNull AppCompatButton kktRegReasonBtnChangeOfd,
      @NonNull AppCompatButton kktRegReasonBtnChangeOrganization,
      @NonNull WarningHintLayout kktRegReasonWarningHintLayout, @NonNull MsLinkWidget msLink,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvCountRegistration, @NonNull View view) {
    this.rootView = rootView;
    this.kktRegReasonBtnChangeFiscalMode = kktRegReasonBtnChangeFiscalMode;
    this.kktRegReasonBtnChangeOfd = kktRegReasonBtnChangeOfd;
    this.kktRegReasonBtnChangeOrganization = kktRegReasonBtnChangeOrganization;
    this.kktRegReasonWarningHintLayout = kktRegReasonWarningHintLayout;
    this.msLink = msLink;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvCountRegistration = tvCountRegistration;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_reason, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks run in this fixed order, so if both ms_link and textView3 were absent, the
      // message would name ms_link because it is checked first.
      id = R.id.kkt_reg_reason_btn_change_fiscal_mode;
      AppCompatButton kktRegReasonBtnChangeFiscalMode = ViewBindings.findChildViewById(rootView, id);
      if (kktRegReasonBtnChangeFiscalMode == null) {
        break missingId;
      }

      id = R.id.kkt_reg_reason_btn_change_ofd;
      AppCompatButton kktRegReasonBtnChangeOfd = ViewBindings.findChildViewById(rootView, id);
      if (kktRegReasonBtnChangeOfd == null) {
        break missingId;
      }

      id = R.id.kkt_reg_reason_btn_change_organization;
      AppCompatButton kktRegReasonBtnChangeOrganization = ViewBindings.findChildViewById(rootView, id);
      if (kktRegReasonBtnChangeOrganization == null) {
        break missingId;
      }

      id = R.id.kkt_reg_reason_warning_hint_layout;
      WarningHintLayout kktRegReasonWarningHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (kktRegReasonWarningHintLayout == null) {
        break missingId;
      }

      id = R.id.ms_link;
      MsLinkWidget msLink = ViewBindings.findChildViewById(rootView, id);
      if (msLink == null) {
        break missingId;
      }

      // The ids textView3 and textView4 are matched by name only, so a layout that renames them
      // fails here rather than at first use.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvCountRegistration;
      TextView tvCountRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRegistration == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the expected type is View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentKktRegistrationReasonBinding((LinearLayout) rootView,
          kktRegReasonBtnChangeFiscalMode, kktRegReasonBtnChangeOfd,
          kktRegReasonBtnChangeOrganization, kktRegReasonWarningHintLayout, msLink, textView3,
          textView4, tvCountRegistration, view);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, for example one
    // ending in id/tvCountRegistration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
