/*
 * Holds typed references to the child views of the fragment_history_details_new layout, found once
 * by id so callers need no findViewById lookups of their own. inflate builds the view tree from
 * that layout and hands it to bind. bind looks up each required child in a fixed order and wraps
 * the error_layout and iToolbar children in their own binding objects. If any lookup fails, bind
 * stops at that id and throws a NullPointerException naming the missing resource. Otherwise the
 * private constructor stores every reference in a public final field, and getRoot returns the top
 * ConstraintLayout.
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
import com.evdano.mobile.pos.common.widgets.WarningHintLayout;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;

/**
 * Unchanging once built: every field is final and set only by the private constructor, so
 * instances come only from bind or inflate.
 */
public final class FragmentHistoryDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so the lookup applies no narrower cast.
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
   * A nested binding rather than a View: bind wraps the child with id error_layout using
   * FragmentHistoryErrorBinding.bind.
   */
  @NonNull
  public final FragmentHistoryErrorBinding errorLayout;

  /**
   * Found by id like the others; its own children are bound by its onFinishInflate during
   * inflation, not by this class.
   */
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
   * Also a nested binding, built by ViewToolbarBinding.bind from the child with id iToolbar.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * A NestedScrollView child whose id is root; it is separate from rootView, the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView textAdvanceSum;

  @NonNull
  public final TextView textPrepaidSum;

  @NonNull
  public final TextView titleAdvance;

  @NonNull
  public final TextView titleCash;

  @NonNull
  public final TextView titleDemandNonCash;

  @NonNull
  public final TextView titlePrepaid;

  /**
   * Private, so a binding exists only after bind has found every view; the parameters follow the
   * field order.
   */
  private FragmentHistoryDetailsNewBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView textAdvanceSum, @NonNull TextView textPrepaidSum,
      @NonNull TextView titleAdvance, @NonNull TextView titleCash,
      @NonNull TextView titleDemandNonCash, @NonNull TextView titlePrepaid) {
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
    this.textPrepaidSum = textPrepaidSum;
    this.titleAdvance = titleAdvance;
    this.titleCash = titleCash;
    this.titleDemandNonCash = titleDemandNonCash;
    this.titlePrepaid = titlePrepaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not the NestedScrollView field named root.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and then added by hand, so inflate returns the
    // layout's own root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_history_details_new, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsNewBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor.
    // For example, if demand_cash is absent, id stays R.id.demand_cash, the block exits there, and
    // the exception names that id.
    missingId: {
      id = R.id.cheque_subtotal_delimiter;
      // findChildViewById searches rootView's descendants for the id, not rootView itself, and
      // returns null when nothing matches.
      View chequeSubtotalDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (chequeSubtotalDelimiter == null) {
        break missingId;
      }

      id = R.id.comment;
      // The result is cast to the declared type; a view of another type throws ClassCastException
      // instead of taking the missing-id path.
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
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so any failure inside FragmentHistoryErrorBinding.bind
      // surfaces here, before the remaining lookups run.
      FragmentHistoryErrorBinding binding_errorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

      id = R.id.hint;
      // The lookup is typed as the custom widget, so a view with this id of another class fails
      // with a ClassCastException.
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
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // Uses the binding class from the com.evdano.mobile.posui binding package; like the error
      // layout, it is wrapped before the lookups continue.
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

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
      // Looked up among descendants, so it can never be rootView itself, even though both are
      // roots in name.
      NestedScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_advance_sum;
      TextView textAdvanceSum = ViewBindings.findChildViewById(rootView, id);
      if (textAdvanceSum == null) {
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

      id = R.id.title_demand_nonCash;
      TextView titleDemandNonCash = ViewBindings.findChildViewById(rootView, id);
      if (titleDemandNonCash == null) {
        break missingId;
      }

      id = R.id.title_prepaid;
      // Last required lookup; passing it means every id in the block exists in this view tree.
      TextView titlePrepaid = ViewBindings.findChildViewById(rootView, id);
      if (titlePrepaid == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null, matching the
      // @NonNull fields.
      return new FragmentHistoryDetailsNewBinding((ConstraintLayout) rootView,
          chequeSubtotalDelimiter, comment, commentLayout, demandCash, demandCashierName,
          demandCashierTitle, demandCounterparty, demandCounterpartyTitle, demandDiscountSum,
          demandDiscountTitle, demandNonCash, demandSubtotal, demandSubtotalTitle, demandTotal,
          demandTotalTitle, binding_errorLayout, hint, historyDetailsBtnMoneyback,
          historyDetailsBtnRemove, historyDetailsButtons, historyDetailsMainDemand,
          historyDetailsRView, binding_iToolbar, progress, qrCodeImage, root, textAdvanceSum,
          textPrepaidSum, titleAdvance, titleCash, titleDemandNonCash, titlePrepaid);
    }
    // Turns the numeric id left in id into its full resource name, such as
    // com.evdano.mobile.pos:id/demand_cash, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
