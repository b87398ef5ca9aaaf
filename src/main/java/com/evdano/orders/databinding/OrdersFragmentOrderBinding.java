/*
 * Binds the orders_fragment_order layout: a ConstraintLayout root holding a toolbar, a
 * NestedScrollView, order status, contact, comment, prepaid, shipped and total texts, a
 * RecyclerView, a progress bar, a demand button and an error block. inflate always ends in bind,
 * which resolves twenty-two children in a fixed order and fails on the first absent id. Two
 * children are included layouts wrapped as nested bindings, so binding this screen also binds the
 * history error block and, through it, the OrdersLotteErrorBinding block.
 */
package com.evdano.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.orders.R;

public final class OrdersFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chequeSubtotalDelimiter;

  @NonNull
  public final RelativeLayout contactLayout;

  /**
   * Nested binding for the included error_layout. Its own errorLayout field is a separate
   * LinearLayout, so that inner view is reached as errorLayout.errorLayout.
   */
  @NonNull
  public final OrdersFragmentHistoryErrorBinding errorLayout;

  /**
   * Nested binding, from the com.evdano.mobile.posui package, for the included toolbar.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final AppCompatButton orderBtnCreateDemand;

  @NonNull
  public final TextView orderComment;

  @NonNull
  public final LinearLayout orderCommentLayout;

  @NonNull
  public final TextView orderContactCred;

  @NonNull
  public final TextView orderContactEmail;

  @NonNull
  public final TextView orderContactPhone;

  @NonNull
  public final TextView orderPrepaid;

  @NonNull
  public final TextView orderPrepaidTitle;

  @NonNull
  public final TextView orderShipped;

  @NonNull
  public final TextView orderShippedTitle;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final RelativeLayout orderStatusLayout;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderTotalTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final TextView textView;

  /**
   * The constructor is private, so every instance comes from bind after all twenty-two lookups
   * have succeeded.
   */
  private OrdersFragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chequeSubtotalDelimiter, @NonNull RelativeLayout contactLayout,
      @NonNull OrdersFragmentHistoryErrorBinding errorLayout,
      @NonNull ViewToolbarBinding iToolbar, @NonNull NestedScrollView mainView,
      @NonNull AppCompatButton orderBtnCreateDemand, @NonNull TextView orderComment,
      @NonNull LinearLayout orderCommentLayout, @NonNull TextView orderContactCred,
      @NonNull TextView orderContactEmail, @NonNull TextView orderContactPhone,
      @NonNull TextView orderPrepaid, @NonNull TextView orderPrepaidTitle,
      @NonNull TextView orderShipped, @NonNull TextView orderShippedTitle,
      @NonNull TextView orderStatus, @NonNull RelativeLayout orderStatusLayout,
      @NonNull TextView orderTotal, @NonNull TextView orderTotalTitle, @NonNull ProgressBar progress,
      @NonNull RecyclerView rView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.chequeSubtotalDelimiter = chequeSubtotalDelimiter;
    this.contactLayout = contactLayout;
    this.errorLayout = errorLayout;
    this.iToolbar = iToolbar;
    this.mainView = mainView;
    this.orderBtnCreateDemand = orderBtnCreateDemand;
    this.orderComment = orderComment;
    this.orderCommentLayout = orderCommentLayout;
    this.orderContactCred = orderContactCred;
    this.orderContactEmail = orderContactEmail;
    this.orderContactPhone = orderContactPhone;
    this.orderPrepaid = orderPrepaid;
    this.orderPrepaidTitle = orderPrepaidTitle;
    this.orderShipped = orderShipped;
    this.orderShippedTitle = orderShippedTitle;
    this.orderStatus = orderStatus;
    this.orderStatusLayout = orderStatusLayout;
    this.orderTotal = orderTotal;
    this.orderTotalTitle = orderTotalTitle;
    this.progress = progress;
    this.rView = rView;
    this.textView = textView;
  }

  /**
   * Returns the same ConstraintLayout that bind received and passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.orders_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersFragmentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. Because
    // lookups run in the order below, if both progress and rView are absent the message names
    // progress.
    missingId: {
      id = R.id.cheque_subtotal_delimiter;
      View chequeSubtotalDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (chequeSubtotalDelimiter == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Found as a plain View and wrapped by OrdersFragmentHistoryErrorBinding.bind, which checks
      // its own six children at once, before iToolbar or any later child is looked up here.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // A missing child inside the error block throws from this inner bind. Its inner id is
      // therefore reported ahead of any missing outer child that comes later in the order.
      OrdersFragmentHistoryErrorBinding binding_errorLayout = OrdersFragmentHistoryErrorBinding.bind(errorLayout);

      id = R.id.iToolbar;
      // The toolbar is wrapped the same way, by calling ViewToolbarBinding.bind on the found view.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.mainView;
      // findChildViewById returns its result through a generic type, so a child with this id that
      // is not a NestedScrollView throws ClassCastException at this assignment.
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.order_btn_create_demand;
      AppCompatButton orderBtnCreateDemand = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnCreateDemand == null) {
        break missingId;
      }

      id = R.id.order_comment;
      TextView orderComment = ViewBindings.findChildViewById(rootView, id);
      if (orderComment == null) {
        break missingId;
      }

      id = R.id.order_comment_layout;
      LinearLayout orderCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCommentLayout == null) {
        break missingId;
      }

      id = R.id.order_contact_cred;
      TextView orderContactCred = ViewBindings.findChildViewById(rootView, id);
      if (orderContactCred == null) {
        break missingId;
      }

      id = R.id.order_contact_email;
      TextView orderContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (orderContactEmail == null) {
        break missingId;
      }

      id = R.id.order_contact_phone;
      TextView orderContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderContactPhone == null) {
        break missingId;
      }

      id = R.id.order_prepaid;
      TextView orderPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (orderPrepaid == null) {
        break missingId;
      }

      id = R.id.order_prepaid_title;
      TextView orderPrepaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPrepaidTitle == null) {
        break missingId;
      }

      id = R.id.order_shipped;
      TextView orderShipped = ViewBindings.findChildViewById(rootView, id);
      if (orderShipped == null) {
        break missingId;
      }

      id = R.id.order_shipped_title;
      TextView orderShippedTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderShippedTitle == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      RelativeLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.order_total_title;
      TextView orderTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All lookups have passed, and only now is the root cast to ConstraintLayout. A root of
      // another type therefore raises ClassCastException instead of the missing-view error.
      return new OrdersFragmentOrderBinding((ConstraintLayout) rootView, chequeSubtotalDelimiter,
          contactLayout, binding_errorLayout, binding_iToolbar, mainView, orderBtnCreateDemand,
          orderComment, orderCommentLayout, orderContactCred, orderContactEmail, orderContactPhone,
          orderPrepaid, orderPrepaidTitle, orderShipped, orderShippedTitle, orderStatus,
          orderStatusLayout, orderTotal, orderTotalTitle, progress, rView, textView);
    }
    // Builds the message from the resource name of the last assigned id. For example, it names
    // textView when every other child is present but textView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
