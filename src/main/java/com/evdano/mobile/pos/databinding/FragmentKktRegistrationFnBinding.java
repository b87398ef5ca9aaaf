/*
 * Binds the fragment_kkt_registration_fn layout, a ConstraintLayout root with a button, a
 * LinearLayout content area, two AppCompatTextView messages, a link widget and a warning hint, to
 * public final fields. The inflate overloads create the view tree and delegate to bind; bind
 * resolves each of the six ids below the root and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. There is no state beyond the fields,
 * which never change after construction.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.link.MsLinkWidget;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentKktRegistrationFnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button kktRegFnButton;

  @NonNull
  public final LinearLayout kktRegFnContent;

  @NonNull
  public final AppCompatTextView kktRegFnMessageFirst;

  @NonNull
  public final AppCompatTextView kktRegFnMessageSecond;

  @NonNull
  public final MsLinkWidget kktRegFnMsLink;

  @NonNull
  public final WarningHintLayout kktRegFnWarningHint;

  /**
   * Private; bind is its only caller, and it calls it only after all six lookups returned views.
   */
  private FragmentKktRegistrationFnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button kktRegFnButton, @NonNull LinearLayout kktRegFnContent,
      @NonNull AppCompatTextView kktRegFnMessageFirst,
      @NonNull AppCompatTextView kktRegFnMessageSecond, @NonNull MsLinkWidget kktRegFnMsLink,
      @NonNull WarningHintLayout kktRegFnWarningHint) {
    this.rootView = rootView;
    this.kktRegFnButton = kktRegFnButton;
    this.kktRegFnContent = kktRegFnContent;
    this.kktRegFnMessageFirst = kktRegFnMessageFirst;
    this.kktRegFnMessageSecond = kktRegFnMessageSecond;
    this.kktRegFnMsLink = kktRegFnMsLink;
    this.kktRegFnWarningHint = kktRegFnWarningHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationFnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationFnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the layout root; a true attachToParent then needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_fn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view already inflated from this layout, as long as the six
   * ids are present below it and the root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentKktRegistrationFnBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.kkt_reg_fn_button;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id, which is what the null checks rely on.
      Button kktRegFnButton = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFnButton == null) {
        break missingId;
      }

      id = R.id.kkt_reg_fn_content;
      LinearLayout kktRegFnContent = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFnContent == null) {
        break missingId;
      }

      id = R.id.kkt_reg_fn_message_first;
      AppCompatTextView kktRegFnMessageFirst = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFnMessageFirst == null) {
        break missingId;
      }

      id = R.id.kkt_reg_fn_message_second;
      AppCompatTextView kktRegFnMessageSecond = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFnMessageSecond == null) {
        break missingId;
      }

      id = R.id.kkt_reg_fn_ms_link;
      MsLinkWidget kktRegFnMsLink = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFnMsLink == null) {
        break missingId;
      }

      // Example: a layout lacking only the warning hint passes five checks, then breaks here with
      // id equal to R.id.kkt_reg_fn_warning_hint, and the message shows that id's resource name.
      id = R.id.kkt_reg_fn_warning_hint;
      WarningHintLayout kktRegFnWarningHint = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFnWarningHint == null) {
        break missingId;
      }

      return new FragmentKktRegistrationFnBinding((ConstraintLayout) rootView, kktRegFnButton,
          kktRegFnContent, kktRegFnMessageFirst, kktRegFnMessageSecond, kktRegFnMsLink,
          kktRegFnWarningHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
