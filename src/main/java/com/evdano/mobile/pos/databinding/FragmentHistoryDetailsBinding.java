/*
 * Holds typed references to the views of the history details layout, so callers reach them without
 * repeated lookups. An instance comes from one of the inflate methods, which build the view tree
 * and pass it to bind, or from calling bind on a tree that is already inflated. bind looks up each
 * required id in a fixed order and wraps the error section and the toolbar in their own binding
 * objects. It then either returns a fully populated instance or throws, naming the first id it
 * could not find. All fields are final and set once, in the private constructor.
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

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

/**
 * Instances cannot change after construction, and bind is the only way to create one because the
 * constructor is private.
 */
public final class FragmentHistoryDetailsBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the inflated layout, returned by getRoot; it is a different view
   * from the root field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id is accepted.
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
   * A binding object rather than a bare view, so the inner views of the error section are reached
   * as errorLayout.retryOp, errorLayout.mainText and so on.
   */
  @NonNull
  public final FragmentHistoryErrorBinding errorLayout;

  @NonNull
  public final WarningHintLayout hint;

  @NonNull
  public final AppCompatButton historyDetailsBtnMoneyback;

  @NonNull
  public final AppCompatButton historyDetailsBtnRemove;

  @NonNull
  public final LinearLayout historyDetailsButtons;

  @NonNull
  public final LinearLayout historyDetailsMainDemand;

  @NonNull
  public final RecyclerView historyDetailsRView;

  /**
   * Binding for the toolbar section, built from the view found under R.id.iToolbar; its own views
   * are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * NestedScrollView carrying the id root; it is not what getRoot returns, so code that needs the
   * whole layout must use getRoot instead.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView textAdvanceSum;

  @NonNull
  public final TextView textDebtSum;

  @NonNull
  public final TextView textPrepaidSum;

  @NonNull
  public final TextView titleAdvance;

  @NonNull
  public final TextView titleCash;

  @NonNull
  public final TextView titleDebt;

  @NonNull
  public final TextView titleDemandNonCash;

  @NonNull
  public final TextView titlePrepaid;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the argument list in bind exactly: many parameters share the TextView type,
   * so a swap would still compile and bind the wrong views.
   */
  private FragmentHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chequeSubtotalDelimiter, @NonNull TextView comment,
      @NonNull LinearLayout commentLayout, @NonNull TextView demandCash,
      @NonNull TextView demandCashierName, @NonNull TextView demandCashierTitle,
      @NonNull TextView demandCounterparty, @NonNull TextView demandCounterpartyTitle,
      @NonNull TextView demandDiscountSum, @NonNull TextView demandDiscountTitle,
      @NonNull TextView demandNonCash, @NonNull TextView demandSubtotal,
      @NonNull TextView demandSubtotalTitle, @NonNull TextView demandTotal,
      @NonNull TextView demandTotalTitle, @NonNull FragmentHistoryErrorBinding errorLayout,
      @NonNull WarningHintLayout hint, @NonNull AppCompatButton historyDetailsBtnMoneyback,
      @NonNull AppCompatButton historyDetailsBtnRemove, @NonNull LinearLayout historyDetailsButtons,
      @NonNull LinearLayout historyDetailsMainDemand, @NonNull RecyclerView historyDetailsRView,
      @NonNull ViewToolbarBinding iToolbar, @NonNull ProgressBar progress,
      @NonNull ImageView qrCodeImage, @NonNull NestedScrollView root,
      @NonNull TextView textAdvanceSum, @NonNull TextView textDebtSum,
      @NonNull TextView textPrepaidSum, @NonNull TextView titleAdvance, @NonNull TextView titleCash,
      @NonNull TextView titleDebt, @NonNull TextView titleDemandNonCash,
      @NonNull TextView titlePrepaid) {
    this.rootView = rootView;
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
    this.historyDetailsBtnRemove = historyDetailsBtnRemove;
    this.historyDetailsButtons = historyDetailsButtons;
    this.historyDetailsMainDemand = historyDetailsMainDemand;
    this.historyDetailsRView = historyDetailsRView;
    this.iToolbar = iToolbar;
    this.progress = progress;
    this.qrCodeImage = qrCodeImage;
    this.root = root;
    this.textAdvanceSum = textAdvanceSum;
    this.textDebtSum = textDebtSum;
    this.textPrepaidSum = textPrepaidSum;
    this.titleAdvance = titleAdvance;
    this.titleCash = titleCash;
    this.titleDebt = titleDebt;
    this.titleDemandNonCash = titleDemandNonCash;
    this.titlePrepaid = titlePrepaid;
  }

  /**
   * Returns the outer ConstraintLayout, which is the view to attach or hand back as screen
   * content, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to produce
   * LayoutParams until the view is later added somewhere.
   */
  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. LayoutInflater then returns the layout's own root
    // rather than parent, and parent still supplies LayoutParams when present.
    View root = inflater.inflate(R.layout.fragment_history_details, parent, false);
    // Attaching by hand here keeps bind working on the layout root and not on the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout. It throws NullPointerException when a required id
   * is absent. It throws ClassCastException when a view with the right id has a different type
   * from its field, or when rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentHistoryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break carries exactly that id out of the
    // labelled block. Checks run in the order written: if both demand_cash and progress are
    // missing, the error names demand_cash.
    missingId: {
      id = R.id.cheque_subtotal_delimiter;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when nothing matches.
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
      // Fetched as a plain View because it is wrapped in its own binding on the next step.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // This nested bind throws on its own missing ids before the remaining lookups here run. An
      // absent view inside the error section is therefore reported ahead of, for example, a
      // missing hint.
      FragmentHistoryErrorBinding bindingErrorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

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

      id = R.id.history_details_btn_remove;
      AppCompatButton historyDetailsBtnRemove = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsBtnRemove == null) {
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

      id = R.id.iToolbar;
      // Fetched as a plain View for the same reason as errorLayout: it is wrapped in
      // ViewToolbarBinding straight after the check.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding bindingIToolbar = ViewToolbarBinding.bind(iToolbar);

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

      // This id belongs to the scroll container; the name only coincides with the getRoot method.
      id = R.id.root;
      NestedScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_advance_sum;
      TextView textAdvanceSum = ViewBindings.findChildViewById(rootView, id);
      if (textAdvanceSum == null) {
        break missingId;
      }

      id = R.id.text_debt_sum;
      TextView textDebtSum = ViewBindings.findChildViewById(rootView, id);
      if (textDebtSum == null) {
        break missingId;
      }

      id = R.id.text_prepaid_sum;
      TextView textPrepaidSum = ViewBindings.findChildViewById(rootView, id);
      if (textPrepaidSum == null) {
        break missingId;
      }

      id = R.id.title_advance;
      TextView titleAdvance = ViewBindings.findChildViewById(rootView, id);
      if (titleAdvance == null) {
        break missingId;
      }

      id = R.id.title_cash;
      TextView titleCash = ViewBindings.findChildViewById(rootView, id);
      if (titleCash == null) {
        break missingId;
      }

      id = R.id.title_debt;
      TextView titleDebt = ViewBindings.findChildViewById(rootView, id);
      if (titleDebt == null) {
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

      // Reached only when every lookup succeeded. The cast requires the top element of the layout
      // to be a ConstraintLayout. bindingErrorLayout and bindingIToolbar take the place of the raw
      // views found for those ids.
      return new FragmentHistoryDetailsBinding((ConstraintLayout) rootView,
          chequeSubtotalDelimiter, comment, commentLayout, demandCash, demandCashierName,
          demandCashierTitle, demandCounterparty, demandCounterpartyTitle, demandDiscountSum,
          demandDiscountTitle, demandNonCash, demandSubtotal, demandSubtotalTitle, demandTotal,
          demandTotalTitle, bindingErrorLayout, hint, historyDetailsBtnMoneyback,
          historyDetailsBtnRemove, historyDetailsButtons, historyDetailsMainDemand,
          historyDetailsRView, bindingIToolbar, progress, qrCodeImage, root, textAdvanceSum,
          textDebtSum, textPrepaidSum, titleAdvance, titleCash, titleDebt, titleDemandNonCash,
          titlePrepaid);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a package:type/entry string, so a missing demand_total gives a message ending in
    // id/demand_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
