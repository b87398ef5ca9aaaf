/*
 * Holds typed references to the views of R.layout.fragment_choose_payment_type_new so callers can
 * reach them without their own id lookups. An instance comes from inflate, which inflates that
 * layout and passes its root on, or straight from bind when the view tree already exists. bind
 * resolves every view by id once, in a fixed order, and throws on the first required one that is
 * absent, so any returned binding has each non-null field filled. cashPaymentButtonsGroup is the
 * one view allowed to be missing. The toolbar arrives as a nested ViewToolbarBinding built from an
 * included view rather than as a raw view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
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

/**
 * Every field is final and set once in the private constructor, so a binding cannot change after
 * bind and can only be obtained through bind or inflate.
 */
public final class FragmentChoosePaymentTypeNewBinding implements ViewBinding {
  /**
   * Private, so callers go through getRoot; bind fills it by casting the view it was given, which
   * must therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field bind never null-checks: it is null whenever the bound layout has no view with
   * this id, so callers must test it before use.
   */
  @Nullable
  public final Group cashPaymentButtonsGroup;

  @NonNull
  public final MsSelectButtonWidget chequeBonusBtn;

  @NonNull
  public final MsSelectButtonWidget chequeCustomerBtn;

  @NonNull
  public final MsSelectButtonWidget chequeDiscountBtn;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a view but the binding of the included toolbar layout, made by ViewToolbarBinding.bind on
   * the view found under R.id.iToolbar; reach the toolbar's children through it.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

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
  public final MaterialButton paymentBtnDebt;

  @NonNull
  public final MaterialButton paymentBtnGiftCardOverdraw;

  @NonNull
  public final MaterialButton paymentBtnGiftCardSeparate;

  @NonNull
  public final MaterialButton paymentBtnMixed;

  @NonNull
  public final MaterialButton paymentBtnQr;

  @NonNull
  public final TextView paymentDebtTitle;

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

  @NonNull
  public final LinearLayout paymentSurchargeLayout;

  @NonNull
  public final TextView paymentTotal;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View paymentTotalLayout;

  @NonNull
  public final TextView surchargePaymentToPay;

  @NonNull
  public final TextView surchargePaymentTotal;

  @NonNull
  public final TextView surchargePaymentTotalTitle;

  @NonNull
  public final WarningHintLayout warningLayout;

  /**
   * Only bind calls this, after every required lookup has succeeded. Many parameters share a type,
   * such as the ten MaterialButtons and eleven TextViews, so arguments in the wrong order would
   * still compile and quietly swap fields; keep bind's call in step with this list.
   */
  private FragmentChoosePaymentTypeNewBinding(@NonNull ConstraintLayout rootView,
      @Nullable Group cashPaymentButtonsGroup, @NonNull MsSelectButtonWidget chequeBonusBtn,
      @NonNull MsSelectButtonWidget chequeCustomerBtn,
      @NonNull MsSelectButtonWidget chequeDiscountBtn, @NonNull Flow flow1,
      @NonNull Guideline guideline, @NonNull ViewToolbarBinding iToolbar,
      @NonNull MaterialButton paymentBtnAdvance, @NonNull MaterialButton paymentBtnCard,
      @NonNull MaterialButton paymentBtnCardNoAcquiring,
      @NonNull MaterialButton paymentBtnCashAnotherSum,
      @NonNull MaterialButton paymentBtnCashWithNoChange, @NonNull MaterialButton paymentBtnDebt,
      @NonNull MaterialButton paymentBtnGiftCardOverdraw,
      @NonNull MaterialButton paymentBtnGiftCardSeparate, @NonNull MaterialButton paymentBtnMixed,
      @NonNull MaterialButton paymentBtnQr, @NonNull TextView paymentDebtTitle,
      @NonNull TextView paymentMixedTitle, @NonNull TextView paymentNoConnectionTv,
      @NonNull TextView paymentOtherTitle, @NonNull TextView paymentPayCardTitle,
      @NonNull TextView paymentPayCashTitle, @NonNull TextView paymentPayQrTitle,
      @NonNull LinearLayout paymentSurchargeLayout, @NonNull TextView paymentTotal,
      @NonNull View paymentTotalLayout, @NonNull TextView surchargePaymentToPay,
      @NonNull TextView surchargePaymentTotal, @NonNull TextView surchargePaymentTotalTitle,
      @NonNull WarningHintLayout warningLayout) {
    this.rootView = rootView;
    this.cashPaymentButtonsGroup = cashPaymentButtonsGroup;
    this.chequeBonusBtn = chequeBonusBtn;
    this.chequeCustomerBtn = chequeCustomerBtn;
    this.chequeDiscountBtn = chequeDiscountBtn;
    this.flow1 = flow1;
    this.guideline = guideline;
    this.iToolbar = iToolbar;
    this.paymentBtnAdvance = paymentBtnAdvance;
    this.paymentBtnCard = paymentBtnCard;
    this.paymentBtnCardNoAcquiring = paymentBtnCardNoAcquiring;
    this.paymentBtnCashAnotherSum = paymentBtnCashAnotherSum;
    this.paymentBtnCashWithNoChange = paymentBtnCashWithNoChange;
    this.paymentBtnDebt = paymentBtnDebt;
    this.paymentBtnGiftCardOverdraw = paymentBtnGiftCardOverdraw;
    this.paymentBtnGiftCardSeparate = paymentBtnGiftCardSeparate;
    this.paymentBtnMixed = paymentBtnMixed;
    this.paymentBtnQr = paymentBtnQr;
    this.paymentDebtTitle = paymentDebtTitle;
    this.paymentMixedTitle = paymentMixedTitle;
    this.paymentNoConnectionTv = paymentNoConnectionTv;
    this.paymentOtherTitle = paymentOtherTitle;
    this.paymentPayCardTitle = paymentPayCardTitle;
    this.paymentPayCashTitle = paymentPayCashTitle;
    this.paymentPayQrTitle = paymentPayQrTitle;
    this.paymentSurchargeLayout = paymentSurchargeLayout;
    this.paymentTotal = paymentTotal;
    this.paymentTotalLayout = paymentTotalLayout;
    this.surchargePaymentToPay = surchargePaymentToPay;
    this.surchargePaymentTotal = surchargePaymentTotal;
    this.surchargePaymentTotalTitle = surchargePaymentTotalTitle;
    this.warningLayout = warningLayout;
  }

  /**
   * Returns the view bind was given, which for inflate is the layout's own root, not the parent it
   * may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller decides where to place it.
   */
  @NonNull
  public static FragmentChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly to add the
   * root.
   */
  @NonNull
  public static FragmentChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs; passing parent still lets the inflater build
    // suitable layout params for the root.
    View root = inflater.inflate(R.layout.fragment_choose_payment_type_new, parent, false);
    // Attaching happens by hand after inflation; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view under rootView by id and wraps them in a new binding. Lookups run in the
   * order of the fields, and the method stops at the first required view that is absent, so only
   * that one id is reported even if several are missing.
   */
  @NonNull
  public static FragmentChoosePaymentTypeNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its id below.
    int id;
    // A break from anywhere in this block skips its return and lands on the error report after it,
    // with id still holding the lookup that failed.
    missingId: {
      // Optional view: absent in some layout variants.
      Group cashPaymentButtonsGroup = ViewBindings.findChildViewById(rootView,
          R.id.cashPaymentButtonsGroup);

      // id is set before each lookup so that a break leaves it naming that lookup. For example, if
      // cheque_bonus_btn is found but cheque_customer_btn is not, the break happens with id equal
      // to R.id.cheque_customer_btn, and that name ends up in the exception.
      id = R.id.cheque_bonus_btn;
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

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      // Looked up as a plain View because only the nested binding below needs it.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar view; this nested bind runs before the remaining lookups, so it
      // happens even if a later required view turns out to be missing.
      ViewToolbarBinding binditToolbar = ViewToolbarBinding.bind(iToolbar);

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

      id = R.id.payment_btn_debt;
      MaterialButton paymentBtnDebt = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnDebt == null) {
        break missingId;
      }

      id = R.id.payment_btn_gift_card_overdraw;
      MaterialButton paymentBtnGiftCardOverdraw = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnGiftCardOverdraw == null) {
        break missingId;
      }

      id = R.id.payment_btn_gift_card_separate;
      MaterialButton paymentBtnGiftCardSeparate = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnGiftCardSeparate == null) {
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

      id = R.id.payment_debt_title;
      TextView paymentDebtTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDebtTitle == null) {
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

      id = R.id.payment_surcharge_layout;
      LinearLayout paymentSurchargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSurchargeLayout == null) {
        break missingId;
      }

      id = R.id.payment_total;
      TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.payment_total_layout;
      View paymentTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalLayout == null) {
        break missingId;
      }

      id = R.id.surcharge_payment_to_pay;
      TextView surchargePaymentToPay = ViewBindings.findChildViewById(rootView, id);
      if (surchargePaymentToPay == null) {
        break missingId;
      }

      id = R.id.surcharge_payment_total;
      TextView surchargePaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (surchargePaymentTotal == null) {
        break missingId;
      }

      id = R.id.surcharge_payment_total_title;
      TextView surchargePaymentTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (surchargePaymentTotalTitle == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      WarningHintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout;
      // the Group lookup result is passed as is, possibly null.
      return new FragmentChoosePaymentTypeNewBinding((ConstraintLayout) rootView,
          cashPaymentButtonsGroup, chequeBonusBtn, chequeCustomerBtn, chequeDiscountBtn, flow1,
          guideline, binditToolbar, paymentBtnAdvance, paymentBtnCard, paymentBtnCardNoAcquiring,
          paymentBtnCashAnotherSum, paymentBtnCashWithNoChange, paymentBtnDebt,
          paymentBtnGiftCardOverdraw, paymentBtnGiftCardSeparate, paymentBtnMixed, paymentBtnQr,
          paymentDebtTitle, paymentMixedTitle, paymentNoConnectionTv, paymentOtherTitle,
          paymentPayCardTitle, paymentPayCashTitle, paymentPayQrTitle, paymentSurchargeLayout,
          paymentTotal, paymentTotalLayout, surchargePaymentToPay, surchargePaymentTotal,
          surchargePaymentTotalTitle, warningLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // instance ending in id/payment_btn_qr when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing required view surfaces as that exception type
    // with the id name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
