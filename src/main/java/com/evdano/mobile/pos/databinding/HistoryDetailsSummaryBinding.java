/*
 * Gives typed access to the CardView root of the history_details_summary layout and its eighteen
 * required child views. Seven are RelativeLayouts, and each is followed in lookup order by
 * TextViews sharing its name prefix. inflate builds the layout and delegates to bind, which
 * searches for each child in declaration order. bind throws on the first absent id and otherwise
 * passes all eighteen views to the private constructor. No field is nullable, so a layout variant
 * that drops any group, or any view in it, cannot be bound by this class.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class HistoryDetailsSummaryBinding implements ViewBinding {
  /**
   * Root view, returned unchanged by getRoot; bind casts whatever root it receives to CardView, so
   * a layout with another root type fails binding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * First RelativeLayout group; with detailsSummaryCardName and detailsSummaryCardValue it is
   * checked before any other view, so a bad root usually fails on this id first.
   */
  @NonNull
  public final RelativeLayout detailsSummaryCard;

  @NonNull
  public final TextView detailsSummaryCardName;

  @NonNull
  public final TextView detailsSummaryCardValue;

  /**
   * Second group; its two TextViews, name and value, are both required, so hiding a row must be
   * done through visibility rather than by removing views from the layout.
   */
  @NonNull
  public final RelativeLayout detailsSummaryCash;

  @NonNull
  public final TextView detailsSummaryCashName;

  @NonNull
  public final TextView detailsSummaryCashValue;

  /**
   * Cashier group has a single required value TextView and, unlike the card and cash groups, no
   * name view.
   */
  @NonNull
  public final RelativeLayout detailsSummaryCashier;

  @NonNull
  public final TextView detailsSummaryCashierValue;

  @NonNull
  public final RelativeLayout detailsSummaryCounterparty;

  @NonNull
  public final TextView detailsSummaryCounterpartyValue;

  /**
   * Discount group is the only one with three TextViews: delimeter, money and percentage, all
   * required and looked up in that order.
   */
  @NonNull
  public final RelativeLayout detailsSummaryDiscount;

  /**
   * The field keeps the layout id's spelling; renaming it requires renaming the id as well, since
   * bind looks it up by R.id.details_summary_discount_delimeter.
   */
  @NonNull
  public final TextView detailsSummaryDiscountDelimeter;

  @NonNull
  public final TextView detailsSummaryDiscountMoney;

  @NonNull
  public final TextView detailsSummaryDiscountPercentage;

  @NonNull
  public final RelativeLayout detailsSummarySubtotal;

  @NonNull
  public final TextView detailsSummarySubtotalValue;

  /**
   * Last group checked; an error naming details_summary_sum or details_summary_sum_value means
   * every earlier view was found.
   */
  @NonNull
  public final RelativeLayout detailsSummarySum;

  @NonNull
  public final TextView detailsSummarySumValue;

  /**
   * Arguments arrive in the same order bind finds them; since several share the TextView type,
   * swapping two at the call site would still compile but bind the wrong views.
   */
  private HistoryDetailsSummaryBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout detailsSummaryCard, @NonNull TextView detailsSummaryCardName,
      @NonNull TextView detailsSummaryCardValue, @NonNull RelativeLayout detailsSummaryCash,
      @NonNull TextView detailsSummaryCashName, @NonNull TextView detailsSummaryCashValue,
      @NonNull RelativeLayout detailsSummaryCashier,
      @NonNull TextView detailsSummaryCashierValue,
      @NonNull RelativeLayout detailsSummaryCounterparty,
      @NonNull TextView detailsSummaryCounterpartyValue,
      @NonNull RelativeLayout detailsSummaryDiscount,
      @NonNull TextView detailsSummaryDiscountDelimeter,
      @NonNull TextView detailsSummaryDiscountMoney,
      @NonNull TextView detailsSummaryDiscountPercentage,
      @NonNull RelativeLayout detailsSummarySubtotal,
      @NonNull TextView detailsSummarySubtotalValue, @NonNull RelativeLayout detailsSummarySum,
      @NonNull TextView detailsSummarySumValue) {
    this.rootView = rootView;
    this.detailsSummaryCard = detailsSummaryCard;
    this.detailsSummaryCardName = detailsSummaryCardName;
    this.detailsSummaryCardValue = detailsSummaryCardValue;
    this.detailsSummaryCash = detailsSummaryCash;
    this.detailsSummaryCashName = detailsSummaryCashName;
    this.detailsSummaryCashValue = detailsSummaryCashValue;
    this.detailsSummaryCashier = detailsSummaryCashier;
    this.detailsSummaryCashierValue = detailsSummaryCashierValue;
    this.detailsSummaryCounterparty = detailsSummaryCounterparty;
    this.detailsSummaryCounterpartyValue = detailsSummaryCounterpartyValue;
    this.detailsSummaryDiscount = detailsSummaryDiscount;
    this.detailsSummaryDiscountDelimeter = detailsSummaryDiscountDelimeter;
    this.detailsSummaryDiscountMoney = detailsSummaryDiscountMoney;
    this.detailsSummaryDiscountPercentage = detailsSummaryDiscountPercentage;
    this.detailsSummarySubtotal = detailsSummarySubtotal;
    this.detailsSummarySubtotalValue = detailsSummarySubtotalValue;
    this.detailsSummarySum = detailsSummarySum;
    this.detailsSummarySumValue = detailsSummarySumValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrowed to CardView, so callers can use card-specific calls on the root without casting.
    return rootView;
  }

  @NonNull
  public static HistoryDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only its own layout attributes and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; the parent, if
    // any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.history_details_summary, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind on the fresh root, so a missing required id surfaces immediately after inflation.
    return bind(root);
  }

  @NonNull
  public static HistoryDetailsSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its search, so a break leaves id on the failing view. With
    // eighteen checks, a root missing only details_summary_sum_value passes seventeen lookups
    // before breaking on the last.
    missingId: {
      id = R.id.details_summary_card;
      RelativeLayout detailsSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCard == null) {
        break missingId;
      }

      id = R.id.details_summary_card_name;
      TextView detailsSummaryCardName = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCardName == null) {
        break missingId;
      }

      id = R.id.details_summary_card_value;
      TextView detailsSummaryCardValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCardValue == null) {
        break missingId;
      }

      id = R.id.details_summary_cash;
      RelativeLayout detailsSummaryCash = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCash == null) {
        break missingId;
      }

      id = R.id.details_summary_cash_name;
      TextView detailsSummaryCashName = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCashName == null) {
        break missingId;
      }

      id = R.id.details_summary_cash_value;
      TextView detailsSummaryCashValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCashValue == null) {
        break missingId;
      }

      id = R.id.details_summary_cashier;
      RelativeLayout detailsSummaryCashier = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCashier == null) {
        break missingId;
      }

      id = R.id.details_summary_cashier_value;
      TextView detailsSummaryCashierValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCashierValue == null) {
        break missingId;
      }

      id = R.id.details_summary_counterparty;
      RelativeLayout detailsSummaryCounterparty = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCounterparty == null) {
        break missingId;
      }

      id = R.id.details_summary_counterparty_value;
      TextView detailsSummaryCounterpartyValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryCounterpartyValue == null) {
        break missingId;
      }

      id = R.id.details_summary_discount;
      RelativeLayout detailsSummaryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryDiscount == null) {
        break missingId;
      }

      id = R.id.details_summary_discount_delimeter;
      TextView detailsSummaryDiscountDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryDiscountDelimeter == null) {
        break missingId;
      }

      id = R.id.details_summary_discount_money;
      TextView detailsSummaryDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryDiscountMoney == null) {
        break missingId;
      }

      id = R.id.details_summary_discount_percentage;
      TextView detailsSummaryDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummaryDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.details_summary_subtotal;
      RelativeLayout detailsSummarySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummarySubtotal == null) {
        break missingId;
      }

      id = R.id.details_summary_subtotal_value;
      TextView detailsSummarySubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummarySubtotalValue == null) {
        break missingId;
      }

      id = R.id.details_summary_sum;
      RelativeLayout detailsSummarySum = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummarySum == null) {
        break missingId;
      }

      id = R.id.details_summary_sum_value;
      TextView detailsSummarySumValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsSummarySumValue == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; a root that is not a CardView throws
      // ClassCastException at this cast instead of the missing-view error.
      return new HistoryDetailsSummaryBinding((CardView) rootView, detailsSummaryCard,
          detailsSummaryCardName, detailsSummaryCardValue, detailsSummaryCash,
          detailsSummaryCashName, detailsSummaryCashValue, detailsSummaryCashier,
          detailsSummaryCashierValue, detailsSummaryCounterparty, detailsSummaryCounterpartyValue,
          detailsSummaryDiscount, detailsSummaryDiscountDelimeter, detailsSummaryDiscountMoney,
          detailsSummaryDiscountPercentage, detailsSummarySubtotal, detailsSummarySubtotalValue,
          detailsSummarySum, detailsSummarySumValue);
    }
    // Converts the int id into its package:type/entry name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although no null was dereferenced; code that catches it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
