/*
 * Holds typed references to the views of the fragment_history_sales_return layout, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by id in a fixed order and hands the results to the
 * private constructor, so an instance is only built once every lookup has found its view. Two
 * fields, errorLayout and iToolbar, are not views but binding objects for included layouts, each
 * made from the found view by that layout's own bind. If any lookup fails, bind throws instead of
 * returning a partial binding.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

/**
 * A view binding class for a fragment's layout.
 */
public final class FragmentHistorySalesReturnBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * view it is given to ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final Button deleteUnloadedOperationButton;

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
   * Not a view but the binding object for the included error layout, built in bind from the view
   * found under R.id.error_layout; the views inside that layout are reached through it.
   */
  @NonNull
  public final FragmentHistoryErrorBinding errorLayout;

  @NonNull
  public final WarningHintLayout hint;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; getRoot never returns
   * it.
   */
  @NonNull
  public final ConstraintLayout historyDetailsMainSales;

  @NonNull
  public final RecyclerView historySalesReturnRView;

  /**
   * Like errorLayout, this is a binding object for an included layout, here the toolbar from the
   * posui module, created by ViewToolbarBinding.bind.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView textPrepaidSum;

  @NonNull
  public final TextView titleCash;

  @NonNull
  public final TextView titleNonCash;

  @NonNull
  public final TextView titlePrepaid;

  /**
   * Only bind calls this private constructor, and only after each of its checked lookups
   * succeeded; the constructor just stores the arguments and does no checks of its own.
   */
  private FragmentHistorySalesReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull TextView commentTitle,
      @NonNull Button deleteUnloadedOperationButton, @NonNull TextView demandCash,
      @NonNull TextView demandCashierName, @NonNull TextView demandCashierTitle,
      @NonNull TextView demandCounterparty, @NonNull TextView demandCounterpartyTitle,
      @NonNull TextView demandDiscountSum, @NonNull TextView demandDiscountTitle,
      @NonNull TextView demandNonCash, @NonNull TextView demandSubtotal,
      @NonNull TextView demandSubtotalTitle, @NonNull TextView demandTotal,
      @NonNull TextView demandTotalTitle, @NonNull FragmentHistoryErrorBinding errorLayout,
      @NonNull WarningHintLayout hint, @NonNull ConstraintLayout historyDetailsMainSales,
      @NonNull RecyclerView historySalesReturnRView, @NonNull ViewToolbarBinding iToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progress,
      @NonNull ImageView qrCodeImage, @NonNull TextView textPrepaidSum,
      @NonNull TextView titleCash, @NonNull TextView titleNonCash,
      @NonNull TextView titlePrepaid) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.deleteUnloadedOperationButton = deleteUnloadedOperationButton;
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
    this.historyDetailsMainSales = historyDetailsMainSales;
    this.historySalesReturnRView = historySalesReturnRView;
    this.iToolbar = iToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.qrCodeImage = qrCodeImage;
    this.textPrepaidSum = textPrepaidSum;
    this.titleCash = titleCash;
    this.titleNonCash = titleNonCash;
    this.titlePrepaid = titlePrepaid;
  }

  /**
   * Returns the exact view bind received, typed as ConstraintLayout; this is the view a caller
   * places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree gets no parent layout params and is not attached, so the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentHistorySalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it without a guard.
   */
  @NonNull
  public static FragmentHistorySalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type, while still returning the layout root; with true the inflater would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_history_sales_return, parent, false);
    // Attaching here, after inflation, keeps root as the value passed to bind; addView appends it
    // to parent's children using the layout params created by the inflate call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in the order listed, and the first miss stops the
   * search, so the exception names that view even if later ones are missing too; for example, if
   * both R.id.hint and R.id.progress are absent, the message names hint.
   */
  @NonNull
  public static FragmentHistorySalesReturnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labeled block: every break missingId skips the remaining lookups and the constructor call
    // and lands on the throw after the block, while a full run leaves by return, so the throw is
    // reached only on a miss.
    missingId: {
      id = R.id.comment;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself; its
      // generic result is cast to TextView at this assignment, so a view of another type with this
      // id throws ClassCastException.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.deleteUnloadedOperationButton;
      Button deleteUnloadedOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteUnloadedOperationButton == null) {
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
      // Kept as a plain View because it is the root of an included layout; it is wrapped in a
      // binding below rather than stored directly.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wraps the included root in its own binding class; any checks on the views inside that
      // layout belong to that class, not to the missingId block here.
      FragmentHistoryErrorBinding binding_errorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

      id = R.id.hint;
      WarningHintLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.history_details_main_sales;
      ConstraintLayout historyDetailsMainSales = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsMainSales == null) {
        break missingId;
      }

      id = R.id.history_sales_return_rView;
      RecyclerView historySalesReturnRView = ViewBindings.findChildViewById(rootView, id);
      if (historySalesReturnRView == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      // Same pattern as error_layout: the toolbar include is found as a plain View and then bound.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.title_nonCash;
      TextView titleNonCash = ViewBindings.findChildViewById(rootView, id);
      if (titleNonCash == null) {
        break missingId;
      }

      id = R.id.title_prepaid;
      TextView titlePrepaid = ViewBindings.findChildViewById(rootView, id);
      if (titlePrepaid == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameters exactly, because many share the type TextView and a swap would still compile
      // but wire fields to the wrong views.
      return new FragmentHistorySalesReturnBinding((ConstraintLayout) rootView, comment,
          commentTitle, deleteUnloadedOperationButton, demandCash, demandCashierName,
          demandCashierTitle, demandCounterparty, demandCounterpartyTitle, demandDiscountSum,
          demandDiscountTitle, demandNonCash, demandSubtotal, demandSubtotalTitle, demandTotal,
          demandTotalTitle, binding_errorLayout, hint, historyDetailsMainSales,
          historySalesReturnRView, binding_iToolbar, nestedScrollView, progress, qrCodeImage,
          textPrepaidSum, titleCash, titleNonCash, titlePrepaid);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.evdano.mobile.pos:id/comment, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the miss as a NullPointerException whose message appends the resource name to the
    // fixed prefix; getResourceName itself throws Resources.NotFoundException if the id has no
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
