/*
 * Binds the views of fragment_choose_payment_type: payment buttons and their titles, constraint
 * groups, three MsSelectButtonWidget controls, the total, a warning layout and an included
 * toolbar. bind looks each view up by id in field order and throws on the first required one that
 * is missing. Only paymentTotalLayout is optional. The root must be a ConstraintLayout, and the
 * toolbar is wrapped by its own ViewToolbarBinding instead of being stored as a plain view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSelectButtonWidget;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentChoosePaymentTypeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type without a cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group: visibility set on it applies to every view it references, so one call
   * shows or hides a whole set of views.
   */
  @NonNull
  public final Group cardPaymentButtonGroup;

  @NonNull
  public final Group cashPaymentButtonsGroup;

  @NonNull
  public final MsSelectButtonWidget chequeBonusBtn;

  @NonNull
  public final MsSelectButtonWidget chequeCustomerBtn;

  @NonNull
  public final MsSelectButtonWidget chequeDiscountBtn;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a view but a nested binding over the included toolbar layout, created in bind from the
   * include's root.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final Group mixedPaymentButtonGroup;

  @NonNull
  public final Group nocashPaymentButtonsGroup;

  /**
   * Required like every button here; a layout variant without it makes bind throw.
   */
  @NonNull
  public final MaterialButton paymentBtnAdvance;

  @NonNull
  public final MaterialButton paymentBtnCard;

  @NonNull
  public final MaterialButton paymentBtnCardNoAcquiring;

  @NonNull
  public final MaterialButton paymentBtnCashAnotherSum;

  @NonNull
  public final MaterialButton paymentBtnCashWithNoChange;

  @NonNull
  public final MaterialButton paymentBtnMixed;

  @NonNull
  public final MaterialButton paymentBtnQr;

  @NonNull
  public final TextView paymentMixedTitle;

  @NonNull
  public final TextView paymentNoConnectionTv;

  @NonNull
  public final TextView paymentOtherTitle;

  @NonNull
  public final TextView paymentPayCardTitle;

  @NonNull
  public final TextView paymentPayCashTitle;

  @NonNull
  public final TextView paymentPayQrTitle;

  /**
   * Required, unlike its container paymentTotalLayout, which may be absent.
   */
  @NonNull
  public final TextView paymentTotal;

  /**
   * The only optional view in this binding; it may be missing from the inflated layout, so check
   * it for null before use.
   */
  @Nullable
  public final LinearLayout paymentTotalLayout;

  @NonNull
  public final Group qrPaymentButtonGroup;

  @NonNull
  public final WarningHintLayout warningLayout;

  private FragmentChoosePaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cardPaymentButtonGroup, @NonNull Group cashPaymentButtonsGroup,
      @NonNull MsSelectButtonWidget chequeBonusBtn,
      @NonNull MsSelectButtonWidget chequeCustomerBtn,
      @NonNull MsSelectButtonWidget chequeDiscountBtn, @NonNull Guideline guideline,
      @NonNull ViewToolbarBinding iToolbar, @NonNull Group mixedPaymentButtonGroup,
      @NonNull Group nocashPaymentButtonsGroup, @NonNull MaterialButton paymentBtnAdvance,
      @NonNull MaterialButton paymentBtnCard, @NonNull MaterialButton paymentBtnCardNoAcquiring,
      @NonNull MaterialButton paymentBtnCashAnotherSum,
      @NonNull MaterialButton paymentBtnCashWithNoChange, @NonNull MaterialButton paymentBtnMixed,
      @NonNull MaterialButton paymentBtnQr, @NonNull TextView paymentMixedTitle,
      @NonNull TextView paymentNoConnectionTv, @NonNull TextView paymentOtherTitle,
      @NonNull TextView paymentPayCardTitle, @NonNull TextView paymentPayCashTitle,
      @NonNull TextView paymentPayQrTitle, @NonNull TextView paymentTotal,
      @Nullable LinearLayout paymentTotalLayout, @NonNull Group qrPaymentButtonGroup,
      @NonNull WarningHintLayout warningLayout) {
    // Each field is final and set once here, so the binding always points at the views found at
    // bind time; a newly inflated layout needs a new binding.
    this.rootView = rootView;
    this.cardPaymentButtonGroup = cardPaymentButtonGroup;
    this.cashPaymentButtonsGroup = cashPaymentButtonsGroup;
    this.chequeBonusBtn = chequeBonusBtn;
    this.chequeCustomerBtn = chequeCustomerBtn;
    this.chequeDiscountBtn = chequeDiscountBtn;
    this.guideline = guideline;
    this.iToolbar = iToolbar;
    this.mixedPaymentButtonGroup = mixedPaymentButtonGroup;
    this.nocashPaymentButtonsGroup = nocashPaymentButtonsGroup;
    this.paymentBtnAdvance = paymentBtnAdvance;
    this.paymentBtnCard = paymentBtnCard;
    this.paymentBtnCardNoAcquiring = paymentBtnCardNoAcquiring;
    this.paymentBtnCashAnotherSum = paymentBtnCashAnotherSum;
    this.paymentBtnCashWithNoChange = paymentBtnCashWithNoChange;
    this.paymentBtnMixed = paymentBtnMixed;
    this.paymentBtnQr = paymentBtnQr;
    this.paymentMixedTitle = paymentMixedTitle;
    this.paymentNoConnectionTv = paymentNoConnectionTv;
    this.paymentOtherTitle = paymentOtherTitle;
    this.paymentPayCardTitle = paymentPayCardTitle;
    this.paymentPayCashTitle = paymentPayCashTitle;
    this.paymentPayQrTitle = paymentPayQrTitle;
    this.paymentTotal = paymentTotal;
    this.paymentTotalLayout = paymentTotalLayout;
    this.qrPaymentButtonGroup = qrPaymentButtonGroup;
    this.warningLayout = warningLayout;
  }

  /**
   * Covariant return: callers get the ConstraintLayout type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when asked; attachToParent true needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePaymentTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found; because checks run in field order, only the first missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.cardPaymentButtonGroup;
      Group cardPaymentButtonGroup = ViewBindings.findChildViewById(rootView, id);
      // Required group: absence jumps straight to the exception below.
      if (cardPaymentButtonGroup == null) {
        break missingId;
      }

      id = R.id.cashPaymentButtonsGroup;
      Group cashPaymentButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentButtonsGroup == null) {
        break missingId;
      }

      id = R.id.cheque_bonus_btn;
      // findChildViewById is generic, so the view's class is checked only by this assignment; a
      // view of another class under this id throws a ClassCastException.
      MsSelectButtonWidget chequeBonusBtn = ViewBindings.findChildViewById(rootView, id);
      if (chequeBonusBtn == null) {
        break missingId;
      }

      id = R.id.cheque_customer_btn;
      MsSelectButtonWidget chequeCustomerBtn = ViewBindings.findChildViewById(rootView, id);
      if (chequeCustomerBtn == null) {
        break missingId;
      }

      id = R.id.cheque_discount_btn;
      MsSelectButtonWidget chequeDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (chequeDiscountBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      // Looked up as a plain View because ViewToolbarBinding.bind wraps it below, and that call is
      // reached only when the include itself was found.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binditToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.mixedPaymentButtonGroup;
      Group mixedPaymentButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (mixedPaymentButtonGroup == null) {
        break missingId;
      }

      id = R.id.nocashPaymentButtonsGroup;
      Group nocashPaymentButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (nocashPaymentButtonsGroup == null) {
        break missingId;
      }

      id = R.id.payment_btn_advance;
      MaterialButton paymentBtnAdvance = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnAdvance == null) {
        break missingId;
      }

      id = R.id.payment_btn_card;
      MaterialButton paymentBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnCard == null) {
        break missingId;
      }

      id = R.id.payment_btn_card_no_acquiring;
      MaterialButton paymentBtnCardNoAcquiring = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnCardNoAcquiring == null) {
        break missingId;
      }

      id = R.id.payment_btn_cash_another_sum;
      MaterialButton paymentBtnCashAnotherSum = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnCashAnotherSum == null) {
        break missingId;
      }

      id = R.id.payment_btn_cash_with_no_change;
      MaterialButton paymentBtnCashWithNoChange = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnCashWithNoChange == null) {
        break missingId;
      }

      id = R.id.payment_btn_mixed;
      MaterialButton paymentBtnMixed = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnMixed == null) {
        break missingId;
      }

      id = R.id.payment_btn_qr;
      MaterialButton paymentBtnQr = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnQr == null) {
        break missingId;
      }

      id = R.id.payment_mixed_title;
      TextView paymentMixedTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMixedTitle == null) {
        break missingId;
      }

      id = R.id.payment_no_connection_tv;
      TextView paymentNoConnectionTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoConnectionTv == null) {
        break missingId;
      }

      id = R.id.payment_other_title;
      TextView paymentOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOtherTitle == null) {
        break missingId;
      }

      id = R.id.payment_pay_card_title;
      TextView paymentPayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayCardTitle == null) {
        break missingId;
      }

      id = R.id.payment_pay_cash_title;
      TextView paymentPayCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayCashTitle == null) {
        break missingId;
      }

      id = R.id.payment_pay_qr_title;
      TextView paymentPayQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayQrTitle == null) {
        break missingId;
      }

      id = R.id.payment_total;
      TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.payment_total_layout;
      // No null check: a layout without payment_total_layout still binds and leaves the field
      // null.
      LinearLayout paymentTotalLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.qrPaymentButtonGroup;
      Group qrPaymentButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentButtonGroup == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      WarningHintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentChoosePaymentTypeBinding((ConstraintLayout) rootView, cardPaymentButtonGroup,
          cashPaymentButtonsGroup, chequeBonusBtn, chequeCustomerBtn, chequeDiscountBtn, guideline,
          binditToolbar, mixedPaymentButtonGroup, nocashPaymentButtonsGroup, paymentBtnAdvance,
          paymentBtnCard, paymentBtnCardNoAcquiring, paymentBtnCashAnotherSum,
          paymentBtnCashWithNoChange, paymentBtnMixed, paymentBtnQr, paymentMixedTitle,
          paymentNoConnectionTv, paymentOtherTitle, paymentPayCardTitle, paymentPayCashTitle,
          paymentPayQrTitle, paymentTotal, paymentTotalLayout, qrPaymentButtonGroup, warningLayout);
    }
    // Reached only through a break; getResourceName gives the full name, so a missing warning
    // layout yields a message ending in id/warning_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
