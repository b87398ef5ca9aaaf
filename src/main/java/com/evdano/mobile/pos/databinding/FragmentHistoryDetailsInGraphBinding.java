/*
 * Builds the view tree for R.layout.fragment_history_details_in_graph and exposes its views as
 * typed final fields. bind looks up 31 views by ID, in alphabetical order of field name, and
 * passes them with the root ConstraintLayout to the private constructor. One of them, the error
 * section, is stored as a nested FragmentHistoryErrorBinding built from the found view rather than
 * as a view. The inflate overloads inflate the layout and delegate to bind. bind throws a
 * NullPointerException naming the first ID it cannot find, so every field of a constructed
 * instance is non-null.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.WarningHintLayout;

public final class FragmentHistoryDetailsInGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as plain View, so callers get only View methods on it; titleDelimiter is typed the same
   * way.
   */
  @NonNull
  public final View chequeSubtotalDelimiter;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView demandCash;

  @NonNull
  public final TextView demandCashierName;

  @NonNull
  public final TextView demandCashierTitle;

  @NonNull
  public final TextView demandCounterparty;

  @NonNull
  public final TextView demandCounterpartyTitle;

  @NonNull
  public final TextView demandDiscountSum;

  @NonNull
  public final TextView demandDiscountTitle;

  @NonNull
  public final TextView demandNonCash;

  @NonNull
  public final TextView demandSubtotal;

  @NonNull
  public final TextView demandSubtotalTitle;

  @NonNull
  public final TextView demandTotal;

  @NonNull
  public final TextView demandTotalTitle;

  /**
   * A nested binding rather than a view: the section's inner views are reached through this
   * object, which FragmentHistoryErrorBinding.bind builds from the view carrying
   * R.id.error_layout.
   */
  @NonNull
  public final FragmentHistoryErrorBinding errorLayout;

  /**
   * A project widget type: the lookup assigns whatever view carries R.id.hint to a
   * WarningHintLayout variable, so a view of another class there throws ClassCastException during
   * bind.
   */
  @NonNull
  public final WarningHintLayout hint;

  @NonNull
  public final AppCompatButton historyDetailsBtnMoneyback;

  @NonNull
  public final LinearLayout historyDetailsButtons;

  @NonNull
  public final LinearLayout historyDetailsMainDemand;

  @NonNull
  public final RecyclerView historyDetailsRView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * This is not the binding root. getRoot returns rootView, while this field is the
   * NestedScrollView found under the ID named root.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView textPrepaidSum;

  @NonNull
  public final TextView titleCash;

  @NonNull
  public final View titleDelimiter;

  @NonNull
  public final TextView titleDemandNonCash;

  @NonNull
  public final TextView titlePrepaid;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the constructor call at the end of bind, because many arguments
   * share the TextView type and a swap would still compile.
   */
  private FragmentHistoryDetailsInGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View chequeSubtotalDelimiter, @NonNull TextView comment,
      @NonNull LinearLayout commentLayout, @NonNull TextView demandCash,
      @NonNull TextView demandCashierName, @NonNull TextView demandCashierTitle,
      @NonNull TextView demandCounterparty, @NonNull TextView demandCounterpartyTitle,
      @NonNull TextView demandDiscountSum, @NonNull TextView demandDiscountTitle,
      @NonNull TextView demandNonCash, @NonNull TextView demandSubtotal,
      @NonNull TextView demandSubtotalTitle, @NonNull TextView demandTotal,
      @NonNull TextView demandTotalTitle, @NonNull FragmentHistoryErrorBinding errorLayout,
      @NonNull WarningHintLayout hint, @NonNull AppCompatButton historyDetailsBtnMoneyback,
      @NonNull LinearLayout historyDetailsButtons, @NonNull LinearLayout historyDetailsMainDemand,
      @NonNull RecyclerView historyDetailsRView, @NonNull ProgressBar progress,
      @NonNull ImageView qrCodeImage, @NonNull NestedScrollView root,
      @NonNull TextView textPrepaidSum, @NonNull TextView titleCash, @NonNull View titleDelimiter,
      @NonNull TextView titleDemandNonCash, @NonNull TextView titlePrepaid,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chequeSubtotalDelimiter = chequeSubtotalDelimiter;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.demandCash = demandCash;
    this.demandCashierName = demandCashierName;
    this.demandCashierTitle = demandCashierTitle;
    this.demandCounterparty = demandCounterparty;
    this.demandCounterpartyTitle = demandCounterpartyTitle;
    this.demandDiscountSum = demandDiscountSum;
    this.demandDiscountTitle = demandDiscountTitle;
    this.demandNonCash = demandNonCash;
    this.demandSubtotal = demandSubtotal;
    this.demandSubtotalTitle = demandSubtotalTitle;
    this.demandTotal = demandTotal;
    this.demandTotalTitle = demandTotalTitle;
    this.errorLayout = errorLayout;
    this.hint = hint;
    this.historyDetailsBtnMoneyback = historyDetailsBtnMoneyback;
    this.historyDetailsButtons = historyDetailsButtons;
    this.historyDetailsMainDemand = historyDetailsMainDemand;
    this.historyDetailsRView = historyDetailsRView;
    this.progress = progress;
    this.qrCodeImage = qrCodeImage;
    this.root = root;
    this.textPrepaidSum = textPrepaidSum;
    this.titleCash = titleCash;
    this.titleDelimiter = titleDelimiter;
    this.titleDemandNonCash = titleDemandNonCash;
    this.titlePrepaid = titlePrepaid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsInGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailsInGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to ConstraintLayout. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_history_details_in_graph, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here; the nullable
    // parent is only valid with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsInGraphBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Every lookup breaks out of this labelled block on null, so only the first missing view is
    // reported, even if several later ones are also absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cheque_subtotal_delimiter;
      View chequeSubtotalDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (chequeSubtotalDelimiter == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.demand_cash;
      TextView demandCash = ViewBindings.findChildViewById(rootView, id);
      if (demandCash == null) {
        break missingId;
      }

      id = R.id.demand_cashier_name;
      TextView demandCashierName = ViewBindings.findChildViewById(rootView, id);
      if (demandCashierName == null) {
        break missingId;
      }

      id = R.id.demand_cashier_title;
      TextView demandCashierTitle = ViewBindings.findChildViewById(rootView, id);
      if (demandCashierTitle == null) {
        break missingId;
      }

      id = R.id.demand_counterparty;
      TextView demandCounterparty = ViewBindings.findChildViewById(rootView, id);
      if (demandCounterparty == null) {
        break missingId;
      }

      id = R.id.demand_counterparty_title;
      TextView demandCounterpartyTitle = ViewBindings.findChildViewById(rootView, id);
      if (demandCounterpartyTitle == null) {
        break missingId;
      }

      id = R.id.demand_discount_sum;
      TextView demandDiscountSum = ViewBindings.findChildViewById(rootView, id);
      if (demandDiscountSum == null) {
        break missingId;
      }

      id = R.id.demand_discount_title;
      TextView demandDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (demandDiscountTitle == null) {
        break missingId;
      }

      id = R.id.demand_nonCash;
      TextView demandNonCash = ViewBindings.findChildViewById(rootView, id);
      if (demandNonCash == null) {
        break missingId;
      }

      id = R.id.demand_subtotal;
      TextView demandSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (demandSubtotal == null) {
        break missingId;
      }

      id = R.id.demand_subtotal_title;
      TextView demandSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (demandSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.demand_total;
      TextView demandTotal = ViewBindings.findChildViewById(rootView, id);
      if (demandTotal == null) {
        break missingId;
      }

      id = R.id.demand_total_title;
      TextView demandTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (demandTotalTitle == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a plain View, because only the nested binding knows the section's inner
      // views.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookup sequence, so an exception it throws
      // propagates out before hint and the later views are looked up. Only this wrapper, not the
      // raw view, is stored.
      FragmentHistoryErrorBinding binding_errorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

      id = R.id.hint;
      WarningHintLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.history_details_btn_moneyback;
      AppCompatButton historyDetailsBtnMoneyback = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsBtnMoneyback == null) {
        break missingId;
      }

      id = R.id.history_details_buttons;
      LinearLayout historyDetailsButtons = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsButtons == null) {
        break missingId;
      }

      id = R.id.history_details_main_demand;
      LinearLayout historyDetailsMainDemand = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsMainDemand == null) {
        break missingId;
      }

      id = R.id.history_details_rView;
      RecyclerView historyDetailsRView = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsRView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.root;
      // The ID name root only picks out this scroll view; it has no effect on rootView, which is
      // always the view passed to bind.
      NestedScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_prepaid_sum;
      TextView textPrepaidSum = ViewBindings.findChildViewById(rootView, id);
      if (textPrepaidSum == null) {
        break missingId;
      }

      id = R.id.title_cash;
      TextView titleCash = ViewBindings.findChildViewById(rootView, id);
      if (titleCash == null) {
        break missingId;
      }

      id = R.id.title_delimiter;
      View titleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (titleDelimiter == null) {
        break missingId;
      }

      id = R.id.title_demand_nonCash;
      TextView titleDemandNonCash = ViewBindings.findChildViewById(rootView, id);
      if (titleDemandNonCash == null) {
        break missingId;
      }

      id = R.id.title_prepaid;
      TextView titlePrepaid = ViewBindings.findChildViewById(rootView, id);
      if (titlePrepaid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all 31 lookups succeed, so a root of
      // another class fails with ClassCastException, not with the missing-ID message.
      return new FragmentHistoryDetailsInGraphBinding((ConstraintLayout) rootView, appbar,
          chequeSubtotalDelimiter, comment, commentLayout, demandCash, demandCashierName,
          demandCashierTitle, demandCounterparty, demandCounterpartyTitle, demandDiscountSum,
          demandDiscountTitle, demandNonCash, demandSubtotal, demandSubtotalTitle, demandTotal,
          demandTotalTitle, binding_errorLayout, hint, historyDetailsBtnMoneyback,
          historyDetailsButtons, historyDetailsMainDemand, historyDetailsRView, progress, qrCodeImage,
          root, textPrepaidSum, titleCash, titleDelimiter, titleDemandNonCash, titlePrepaid, toolbar);
    }
    // For example, if the demand_cash view is absent, the fifth lookup breaks with id equal to
    // R.id.demand_cash, and the message ends in id/demand_cash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
