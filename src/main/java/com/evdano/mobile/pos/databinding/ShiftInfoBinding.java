/*
 * Binds the shift_info layout to typed view references so callers can set its text without
 * repeated id lookups. Both inflate overloads build the tree from R.layout.shift_info and pass its
 * root to bind. bind looks up thirty-eight required descendants by id, thirty-seven TextViews and
 * one ConstraintLayout, and passes them with the root, cast to ConstraintLayout, to the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so a returned binding has every field set. The
 * binding holds only these references and keeps no other state.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

/**
 * Every reference is final and set once in the constructor, so a binding reflects the tree it was
 * bound to and never queries it again.
 */
public final class ShiftInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cashTitle* and nonCashTitle* fields are found by ids spelled exactly like the field names,
   * unlike most later fields, whose ids are in snake_case.
   */
  @NonNull
  public final TextView cashTitleDebtRepayment;

  @NonNull
  public final TextView cashTitleRefunds;

  @NonNull
  public final TextView cashTitleRevenue;

  @NonNull
  public final TextView cashTitleSales;

  /**
   * The only field that is not a TextView. Lookups in bind search descendants of the root at any
   * depth, so nesting a view inside this block does not change how bind finds it.
   */
  @NonNull
  public final ConstraintLayout debtRepaymentBlock;

  /**
   * Field names drop the underscores of their ids: bind fills this field from
   * R.id.debt_repayment_cash_summ.
   */
  @NonNull
  public final TextView debtRepaymentCashSumm;

  @NonNull
  public final TextView debtRepaymentNonCashSumm;

  @NonNull
  public final TextView nonCashTitleDebtRepayment;

  @NonNull
  public final TextView nonCashTitleRefunds;

  @NonNull
  public final TextView nonCashTitleRevenue;

  @NonNull
  public final TextView nonCashTitleSales;

  @NonNull
  public final TextView refundsCashSumm;

  @NonNull
  public final TextView refundsNonCashSumm;

  @NonNull
  public final TextView revenueCashSumm;

  @NonNull
  public final TextView revenueDebtSumm;

  @NonNull
  public final TextView revenueNonCashSumm;

  @NonNull
  public final TextView salesCashSumm;

  @NonNull
  public final TextView salesDebtSumm;

  @NonNull
  public final TextView salesNonCashSumm;

  /**
   * Several shiftField* references come in Count/Summ pairs, such as shiftFieldCashInCount and
   * shiftFieldCashInSumm, each a separate TextView that callers set independently;
   * shiftFieldRevenueSumm has no Count partner.
   */
  @NonNull
  public final TextView shiftFieldCashInCount;

  @NonNull
  public final TextView shiftFieldCashInSumm;

  @NonNull
  public final TextView shiftFieldCashOutCount;

  @NonNull
  public final TextView shiftFieldCashOutSumm;

  @NonNull
  public final TextView shiftFieldDebtRepaymentCount;

  @NonNull
  public final TextView shiftFieldDebtRepaymentSumm;

  @NonNull
  public final TextView shiftFieldRefundsCount;

  @NonNull
  public final TextView shiftFieldRefundsSumm;

  @NonNull
  public final TextView shiftFieldRevenueSumm;

  @NonNull
  public final TextView shiftFieldSalesCount;

  @NonNull
  public final TextView shiftFieldSalesSumm;

  @NonNull
  public final TextView shiftTitleCashIn;

  @NonNull
  public final TextView shiftTitleCashOut;

  @NonNull
  public final TextView shiftTitleDebtRepayment;

  @NonNull
  public final TextView shiftTitleRefunds;

  @NonNull
  public final TextView shiftTitleRevenue;

  @NonNull
  public final TextView shiftTitleRevenueDebt;

  @NonNull
  public final TextView shiftTitleSales;

  @NonNull
  public final TextView shiftTitleSumDebt;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each parameter.
   * The argument order must match bind's final call: all but one parameter share the TextView
   * type, so a swap would still compile and bind the wrong views.
   */
  private ShiftInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashTitleDebtRepayment, @NonNull TextView cashTitleRefunds,
      @NonNull TextView cashTitleRevenue, @NonNull TextView cashTitleSales,
      @NonNull ConstraintLayout debtRepaymentBlock, @NonNull TextView debtRepaymentCashSumm,
      @NonNull TextView debtRepaymentNonCashSumm, @NonNull TextView nonCashTitleDebtRepayment,
      @NonNull TextView nonCashTitleRefunds, @NonNull TextView nonCashTitleRevenue,
      @NonNull TextView nonCashTitleSales, @NonNull TextView refundsCashSumm,
      @NonNull TextView refundsNonCashSumm, @NonNull TextView revenueCashSumm,
      @NonNull TextView revenueDebtSumm, @NonNull TextView revenueNonCashSumm,
      @NonNull TextView salesCashSumm, @NonNull TextView salesDebtSumm,
      @NonNull TextView salesNonCashSumm, @NonNull TextView shiftFieldCashInCount,
      @NonNull TextView shiftFieldCashInSumm, @NonNull TextView shiftFieldCashOutCount,
      @NonNull TextView shiftFieldCashOutSumm, @NonNull TextView shiftFieldDebtRepaymentCount,
      @NonNull TextView shiftFieldDebtRepaymentSumm, @NonNull TextView shiftFieldRefundsCount,
      @NonNull TextView shiftFieldRefundsSumm, @NonNull TextView shiftFieldRevenueSumm,
      @NonNull TextView shiftFieldSalesCount, @NonNull TextView shiftFieldSalesSumm,
      @NonNull TextView shiftTitleCashIn, @NonNull TextView shiftTitleCashOut,
      @NonNull TextView shiftTitleDebtRepayment, @NonNull TextView shiftTitleRefunds,
      @NonNull TextView shiftTitleRevenue, @NonNull TextView shiftTitleRevenueDebt,
      @NonNull TextView shiftTitleSales, @NonNull TextView shiftTitleSumDebt) {
    this.rootView = rootView;
    this.cashTitleDebtRepayment = cashTitleDebtRepayment;
    this.cashTitleRefunds = cashTitleRefunds;
    this.cashTitleRevenue = cashTitleRevenue;
    this.cashTitleSales = cashTitleSales;
    this.debtRepaymentBlock = debtRepaymentBlock;
    this.debtRepaymentCashSumm = debtRepaymentCashSumm;
    this.debtRepaymentNonCashSumm = debtRepaymentNonCashSumm;
    this.nonCashTitleDebtRepayment = nonCashTitleDebtRepayment;
    this.nonCashTitleRefunds = nonCashTitleRefunds;
    this.nonCashTitleRevenue = nonCashTitleRevenue;
    this.nonCashTitleSales = nonCashTitleSales;
    this.refundsCashSumm = refundsCashSumm;
    this.refundsNonCashSumm = refundsNonCashSumm;
    this.revenueCashSumm = revenueCashSumm;
    this.revenueDebtSumm = revenueDebtSumm;
    this.revenueNonCashSumm = revenueNonCashSumm;
    this.salesCashSumm = salesCashSumm;
    this.salesDebtSumm = salesDebtSumm;
    this.salesNonCashSumm = salesNonCashSumm;
    this.shiftFieldCashInCount = shiftFieldCashInCount;
    this.shiftFieldCashInSumm = shiftFieldCashInSumm;
    this.shiftFieldCashOutCount = shiftFieldCashOutCount;
    this.shiftFieldCashOutSumm = shiftFieldCashOutSumm;
    this.shiftFieldDebtRepaymentCount = shiftFieldDebtRepaymentCount;
    this.shiftFieldDebtRepaymentSumm = shiftFieldDebtRepaymentSumm;
    this.shiftFieldRefundsCount = shiftFieldRefundsCount;
    this.shiftFieldRefundsSumm = shiftFieldRefundsSumm;
    this.shiftFieldRevenueSumm = shiftFieldRevenueSumm;
    this.shiftFieldSalesCount = shiftFieldSalesCount;
    this.shiftFieldSalesSumm = shiftFieldSalesSumm;
    this.shiftTitleCashIn = shiftTitleCashIn;
    this.shiftTitleCashOut = shiftTitleCashOut;
    this.shiftTitleDebtRepayment = shiftTitleDebtRepayment;
    this.shiftTitleRefunds = shiftTitleRefunds;
    this.shiftTitleRevenue = shiftTitleRevenue;
    this.shiftTitleRevenueDebt = shiftTitleRevenueDebt;
    this.shiftTitleSales = shiftTitleSales;
    this.shiftTitleSumDebt = shiftTitleSumDebt;
  }

  /**
   * The return type is ConstraintLayout rather than View, so callers get the layout type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element have no LayoutParams to
   * become and are dropped; the caller must attach the returned root itself.
   */
  @NonNull
  public static ShiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build the root's LayoutParams; attaching,
   * if requested, is done separately by addView.
   */
  @NonNull
  public static ShiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself rather than
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.shift_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the root is already in parent if bind throws for a
    // missing view.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids; the view itself must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ShiftInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out on null; the block ends in a return, so the
    // statements after it run only on the failure path.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If cashTitleDebtRepayment and
      // cashTitleRefunds are found but cashTitleRevenue is not, id stays R.id.cashTitleRevenue and
      // the exception names only that view, even if later ones are also absent.
      id = R.id.cashTitleDebtRepayment;
      TextView cashTitleDebtRepayment = ViewBindings.findChildViewById(rootView, id);
      if (cashTitleDebtRepayment == null) {
        break missingId;
      }

      id = R.id.cashTitleRefunds;
      TextView cashTitleRefunds = ViewBindings.findChildViewById(rootView, id);
      if (cashTitleRefunds == null) {
        break missingId;
      }

      id = R.id.cashTitleRevenue;
      TextView cashTitleRevenue = ViewBindings.findChildViewById(rootView, id);
      if (cashTitleRevenue == null) {
        break missingId;
      }

      id = R.id.cashTitleSales;
      TextView cashTitleSales = ViewBindings.findChildViewById(rootView, id);
      if (cashTitleSales == null) {
        break missingId;
      }

      id = R.id.debt_repayment_block;
      // The generic result of findChildViewById is cast on assignment, so if debt_repayment_block
      // names a view of another class, the failure is a ClassCastException, not the missing-view
      // exception below.
      ConstraintLayout debtRepaymentBlock = ViewBindings.findChildViewById(rootView, id);
      if (debtRepaymentBlock == null) {
        break missingId;
      }

      id = R.id.debt_repayment_cash_summ;
      TextView debtRepaymentCashSumm = ViewBindings.findChildViewById(rootView, id);
      if (debtRepaymentCashSumm == null) {
        break missingId;
      }

      id = R.id.debt_repayment_non_cash_summ;
      TextView debtRepaymentNonCashSumm = ViewBindings.findChildViewById(rootView, id);
      if (debtRepaymentNonCashSumm == null) {
        break missingId;
      }

      id = R.id.nonCashTitleDebtRepayment;
      TextView nonCashTitleDebtRepayment = ViewBindings.findChildViewById(rootView, id);
      if (nonCashTitleDebtRepayment == null) {
        break missingId;
      }

      id = R.id.nonCashTitleRefunds;
      TextView nonCashTitleRefunds = ViewBindings.findChildViewById(rootView, id);
      if (nonCashTitleRefunds == null) {
        break missingId;
      }

      id = R.id.nonCashTitleRevenue;
      TextView nonCashTitleRevenue = ViewBindings.findChildViewById(rootView, id);
      if (nonCashTitleRevenue == null) {
        break missingId;
      }

      id = R.id.nonCashTitleSales;
      TextView nonCashTitleSales = ViewBindings.findChildViewById(rootView, id);
      if (nonCashTitleSales == null) {
        break missingId;
      }

      id = R.id.refunds_cash_summ;
      TextView refundsCashSumm = ViewBindings.findChildViewById(rootView, id);
      if (refundsCashSumm == null) {
        break missingId;
      }

      id = R.id.refunds_non_cash_summ;
      TextView refundsNonCashSumm = ViewBindings.findChildViewById(rootView, id);
      if (refundsNonCashSumm == null) {
        break missingId;
      }

      id = R.id.revenue_cash_summ;
      TextView revenueCashSumm = ViewBindings.findChildViewById(rootView, id);
      if (revenueCashSumm == null) {
        break missingId;
      }

      id = R.id.revenue_debt_summ;
      TextView revenueDebtSumm = ViewBindings.findChildViewById(rootView, id);
      if (revenueDebtSumm == null) {
        break missingId;
      }

      id = R.id.revenue_non_cash_summ;
      TextView revenueNonCashSumm = ViewBindings.findChildViewById(rootView, id);
      if (revenueNonCashSumm == null) {
        break missingId;
      }

      id = R.id.sales_cash_summ;
      TextView salesCashSumm = ViewBindings.findChildViewById(rootView, id);
      if (salesCashSumm == null) {
        break missingId;
      }

      id = R.id.sales_debt_summ;
      TextView salesDebtSumm = ViewBindings.findChildViewById(rootView, id);
      if (salesDebtSumm == null) {
        break missingId;
      }

      id = R.id.sales_non_cash_summ;
      TextView salesNonCashSumm = ViewBindings.findChildViewById(rootView, id);
      if (salesNonCashSumm == null) {
        break missingId;
      }

      // The shift_field_* lookups follow the field order, which keeps the constructor call below
      // aligned with the locals it passes.
      id = R.id.shift_field_cash_in_count;
      TextView shiftFieldCashInCount = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldCashInCount == null) {
        break missingId;
      }

      id = R.id.shift_field_cash_in_summ;
      TextView shiftFieldCashInSumm = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldCashInSumm == null) {
        break missingId;
      }

      id = R.id.shift_field_cash_out_count;
      TextView shiftFieldCashOutCount = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldCashOutCount == null) {
        break missingId;
      }

      id = R.id.shift_field_cash_out_summ;
      TextView shiftFieldCashOutSumm = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldCashOutSumm == null) {
        break missingId;
      }

      id = R.id.shift_field_debt_repayment_count;
      TextView shiftFieldDebtRepaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldDebtRepaymentCount == null) {
        break missingId;
      }

      id = R.id.shift_field_debt_repayment_summ;
      TextView shiftFieldDebtRepaymentSumm = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldDebtRepaymentSumm == null) {
        break missingId;
      }

      id = R.id.shift_field_refunds_count;
      TextView shiftFieldRefundsCount = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldRefundsCount == null) {
        break missingId;
      }

      id = R.id.shift_field_refunds_summ;
      TextView shiftFieldRefundsSumm = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldRefundsSumm == null) {
        break missingId;
      }

      id = R.id.shift_field_revenue_summ;
      TextView shiftFieldRevenueSumm = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldRevenueSumm == null) {
        break missingId;
      }

      id = R.id.shift_field_sales_count;
      TextView shiftFieldSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldSalesCount == null) {
        break missingId;
      }

      id = R.id.shift_field_sales_summ;
      TextView shiftFieldSalesSumm = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldSalesSumm == null) {
        break missingId;
      }

      id = R.id.shift_title_cash_in;
      TextView shiftTitleCashIn = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleCashIn == null) {
        break missingId;
      }

      id = R.id.shift_title_cash_out;
      TextView shiftTitleCashOut = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleCashOut == null) {
        break missingId;
      }

      id = R.id.shift_title_debt_repayment;
      TextView shiftTitleDebtRepayment = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleDebtRepayment == null) {
        break missingId;
      }

      id = R.id.shift_title_refunds;
      TextView shiftTitleRefunds = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleRefunds == null) {
        break missingId;
      }

      id = R.id.shift_title_revenue;
      TextView shiftTitleRevenue = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleRevenue == null) {
        break missingId;
      }

      id = R.id.shift_title_revenue_debt;
      TextView shiftTitleRevenueDebt = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleRevenueDebt == null) {
        break missingId;
      }

      id = R.id.shift_title_sales;
      TextView shiftTitleSales = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleSales == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all thirty-eight lookups succeeded.
      id = R.id.shift_title_sum_debt;
      TextView shiftTitleSumDebt = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleSumDebt == null) {
        break missingId;
      }

      // The root's class is not checked until this cast, so a root that is not a ConstraintLayout
      // passes every lookup and then fails here with a ClassCastException.
      return new ShiftInfoBinding((ConstraintLayout) rootView, cashTitleDebtRepayment,
          cashTitleRefunds, cashTitleRevenue, cashTitleSales, debtRepaymentBlock,
          debtRepaymentCashSumm, debtRepaymentNonCashSumm, nonCashTitleDebtRepayment,
          nonCashTitleRefunds, nonCashTitleRevenue, nonCashTitleSales, refundsCashSumm,
          refundsNonCashSumm, revenueCashSumm, revenueDebtSumm, revenueNonCashSumm, salesCashSumm,
          salesDebtSumm, salesNonCashSumm, shiftFieldCashInCount, shiftFieldCashInSumm,
          shiftFieldCashOutCount, shiftFieldCashOutSumm, shiftFieldDebtRepaymentCount,
          shiftFieldDebtRepaymentSumm, shiftFieldRefundsCount, shiftFieldRefundsSumm,
          shiftFieldRevenueSumm, shiftFieldSalesCount, shiftFieldSalesSumm, shiftTitleCashIn,
          shiftTitleCashOut, shiftTitleDebtRepayment, shiftTitleRefunds, shiftTitleRevenue,
          shiftTitleRevenueDebt, shiftTitleSales, shiftTitleSumDebt);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; for
    // example, a missing shift_title_sales gives a message ending in id/shift_title_sales.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
