/*
 * Holds typed references to the views of the fragment_choose_payment layout, so callers can reach
 * them without their own id lookups. A caller gets an instance from inflate, which builds the
 * layout from its resource and can attach it to a parent, or from bind, which takes a root that
 * already exists. Both paths end in bind. bind looks up each child by id and throws a
 * NullPointerException naming the first required view it cannot find. Only after all required
 * lookups succeed does it call the private constructor, so each field is set once and, being
 * final, never changes. The included toolbar is exposed as its own binding rather than as a view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSelectButtonWidget;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

/**
 * All fields are final, and every one except the root is public, so callers read views directly
 * but cannot replace them. getRoot is the only way to reach the root view.
 */
public final class FragmentChoosePaymentBinding implements ViewBinding {
  /**
   * Root view that bind received, cast to ConstraintLayout there and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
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
   * Included toolbar, held as its own binding object built from the included root view, so its
   * children are reached through this field.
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
  /**
   * The only nullable field. bind looks this barrier up with no missing-id check, so it is null
   * whenever the layout has no view with that id, and callers must test it before use.
   */
  @Nullable
  public final Barrier paymentMainButtonsBarrier;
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
   * Typed as plain View, so callers get only the base View API for it.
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
   * Private, so instances come only from bind after every required lookup has succeeded; it just
   * stores the arguments.
   */
  private FragmentChoosePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsSelectButtonWidget chequeBonusBtn, @NonNull MsSelectButtonWidget chequeCustomerBtn,
      @NonNull MsSelectButtonWidget chequeDiscountBtn, @NonNull Flow flow1,
      @NonNull Guideline guideline, @NonNull ViewToolbarBinding iToolbar,
      @NonNull MaterialButton paymentBtnAdvance, @NonNull MaterialButton paymentBtnCard,
      @NonNull MaterialButton paymentBtnCardNoAcquiring,
      @NonNull MaterialButton paymentBtnCashAnotherSum,
      @NonNull MaterialButton paymentBtnCashWithNoChange, @NonNull MaterialButton paymentBtnDebt,
      @NonNull MaterialButton paymentBtnGiftCardOverdraw,
      @NonNull MaterialButton paymentBtnGiftCardSeparate, @NonNull MaterialButton paymentBtnMixed,
      @NonNull MaterialButton paymentBtnQr, @NonNull TextView paymentDebtTitle,
      @Nullable Barrier paymentMainButtonsBarrier, @NonNull TextView paymentMixedTitle,
      @NonNull TextView paymentNoConnectionTv, @NonNull TextView paymentOtherTitle,
      @NonNull TextView paymentPayCardTitle, @NonNull TextView paymentPayCashTitle,
      @NonNull TextView paymentPayQrTitle, @NonNull LinearLayout paymentSurchargeLayout,
      @NonNull TextView paymentTotal, @NonNull View paymentTotalLayout,
      @NonNull TextView surchargePaymentToPay, @NonNull TextView surchargePaymentTotal,
      @NonNull TextView surchargePaymentTotalTitle, @NonNull WarningHintLayout warningLayout) {
    this.rootView = rootView;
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
    this.paymentMainButtonsBarrier = paymentMainButtonsBarrier;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, while inflate returns the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_choose_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, but they search below root only, so the parent's other
    // children are never matched.
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePaymentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // Labelled block: each required lookup first stores its id in id, so a break leaves id naming
    // the view that failed. For example, if payment_btn_card is absent, the earlier lookups
    // succeed, id holds R.id.payment_btn_card, the break skips the constructor, and the error
    // names that view.
    missingId: {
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
      // Fetched as a plain View and then passed to ViewToolbarBinding.bind; the resulting binding,
      // not the view, is what gets stored in iToolbar.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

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

      // Optional view: may be absent from the layout.
      Barrier paymentMainButtonsBarrier = ViewBindings.findChildViewById(rootView,
          R.id.payment_main_buttons_barrier);

      // Lookups resume after the optional barrier. id still holds R.id.payment_debt_title at this
      // point, but it is overwritten before any later break can use it.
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

      // Reached only when every required lookup returned non-null. The cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new FragmentChoosePaymentBinding((ConstraintLayout) rootView, chequeBonusBtn,
          chequeCustomerBtn, chequeDiscountBtn, flow1, guideline, binding_iToolbar,
          paymentBtnAdvance, paymentBtnCard, paymentBtnCardNoAcquiring, paymentBtnCashAnotherSum,
          paymentBtnCashWithNoChange, paymentBtnDebt, paymentBtnGiftCardOverdraw,
          paymentBtnGiftCardSeparate, paymentBtnMixed, paymentBtnQr, paymentDebtTitle,
          paymentMainButtonsBarrier, paymentMixedTitle, paymentNoConnectionTv, paymentOtherTitle,
          paymentPayCardTitle, paymentPayCashTitle, paymentPayQrTitle, paymentSurchargeLayout,
          paymentTotal, paymentTotalLayout, surchargePaymentToPay, surchargePaymentTotal,
          surchargePaymentTotalTitle, warningLayout);
    }
    // Turns the numeric id into its resource name for the message. This line is reached only
    // through a break, so id is always the id of a missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the constructor never ran, no partial binding exists. Callers that catch
    // NullPointerException also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
