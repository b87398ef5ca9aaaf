/*
 * Holds typed references to the views of the fragment_kkt_registration_finish layout: five text
 * labels, a link widget and a finish button under a ConstraintLayout root. Both inflate overloads
 * end in bind, which looks up every required child by id and only then calls the private
 * constructor. So a returned binding always has all seven fields set, and getRoot returns the same
 * view that bind searched.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.link.MsLinkWidget;

public final class FragmentKktRegistrationFinishBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kktRegFinishLabelFdNumber;

  @NonNull
  public final TextView kktRegFinishLabelFpd;

  @NonNull
  public final TextView kktRegFinishLabelMainText;

  @NonNull
  public final TextView kktRegFinishLabelTime;

  @NonNull
  public final TextView kktRegFinishLabelTip;

  @NonNull
  public final MsLinkWidget kktRegFinishMsLink;

  @NonNull
  public final Button kktRegistrationButtonFinish;

  private FragmentKktRegistrationFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kktRegFinishLabelFdNumber, @NonNull TextView kktRegFinishLabelFpd,
      @NonNull TextView kktRegFinishLabelMainText, @NonNull TextView kktRegFinishLabelTime,
      @NonNull TextView kktRegFinishLabelTip, @NonNull MsLinkWidget kktRegFinishMsLink,
      @NonNull Button kktRegistrationButtonFinish) {
    this.rootView = rootView;
    this.kktRegFinishLabelFdNumber = kktRegFinishLabelFdNumber;
    this.kktRegFinishLabelFpd = kktRegFinishLabelFpd;
    this.kktRegFinishLabelMainText = kktRegFinishLabelMainText;
    this.kktRegFinishLabelTime = kktRegFinishLabelTime;
    this.kktRegFinishLabelTip = kktRegFinishLabelTip;
    this.kktRegFinishMsLink = kktRegFinishMsLink;
    this.kktRegistrationButtonFinish = kktRegistrationButtonFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachment it would return parent instead of the
    // layout root, and bind would then search and cast the wrong view. Passing parent here still
    // lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_finish, parent, false);
    // Only valid with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.kkt_reg_finish_label_fd_number;
      TextView kktRegFinishLabelFdNumber = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFinishLabelFdNumber == null) {
        break missingId;
      }

      id = R.id.kkt_reg_finish_label_fpd;
      TextView kktRegFinishLabelFpd = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFinishLabelFpd == null) {
        break missingId;
      }

      id = R.id.kkt_reg_finish_label_main_text;
      TextView kktRegFinishLabelMainText = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFinishLabelMainText == null) {
        break missingId;
      }

      id = R.id.kkt_reg_finish_label_time;
      TextView kktRegFinishLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFinishLabelTime == null) {
        break missingId;
      }

      id = R.id.kkt_reg_finish_label_tip;
      TextView kktRegFinishLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFinishLabelTip == null) {
        break missingId;
      }

      id = R.id.kkt_reg_finish_ms_link;
      MsLinkWidget kktRegFinishMsLink = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFinishMsLink == null) {
        break missingId;
      }

      id = R.id.kkt_registration_button_finish;
      Button kktRegistrationButtonFinish = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationButtonFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all seven children were found.
      return new FragmentKktRegistrationFinishBinding((ConstraintLayout) rootView,
          kktRegFinishLabelFdNumber, kktRegFinishLabelFpd, kktRegFinishLabelMainText,
          kktRegFinishLabelTime, kktRegFinishLabelTip, kktRegFinishMsLink,
          kktRegistrationButtonFinish);
    }
    // Example: if the four labels before the tip are found but the tip is not, id holds
    // R.id.kkt_reg_finish_label_tip here and the message ends with its full resource name, in
    // package:id/name form. Only that first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
