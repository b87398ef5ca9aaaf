/*
 * Gathers the order screen's views into one object: a NestedScrollView, layouts grouping the
 * status, contact and comment rows, and text views for the comment, contact, prepaid, shipped,
 * status and total values with their titles. It also holds a button, a progress bar, a
 * RecyclerView, a plain delimiter view and an included error layout. Both inflate overloads
 * produce the root and pass it to bind, which checks each id in a fixed order and wraps the error
 * layout in FragmentHistoryErrorBinding before moving on. Only a complete set yields an instance;
 * the first missing view ends binding with a NullPointerException naming its id.
 */
package com.evdano.mobile.pos.databinding;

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

import com.evdano.mobile.pos.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under cheque_subtotal_delimiter satisfies the
   * binding.
   */
  @NonNull
  public final View chequeSubtotalDelimiter;

  @NonNull
  public final RelativeLayout contactLayout;

  /**
   * Holds the binding built from the included view rather than the view itself; the included views
   * are reached through that object.
   */
  @NonNull
  public final FragmentHistoryErrorBinding errorLayout;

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
   * Arguments are positional and most share the type TextView, so the call in bind must list them
   * in this exact order. Swapping two TextViews would still compile but would wire the wrong
   * views.
   */
  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chequeSubtotalDelimiter, @NonNull RelativeLayout contactLayout,
      @NonNull FragmentHistoryErrorBinding errorLayout, @NonNull NestedScrollView mainView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root and not parent; parent, if given,
    // only shapes layout params here.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // Each break leaves this labeled block and skips the return, so the code after the block runs
    // only when a lookup returned null.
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
      // Looked up as a plain View because it is only handed on to
      // FragmentHistoryErrorBinding.bind.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Anything that call throws propagates out of this bind, so in that case the ids from
      // mainView onward are never checked.
      FragmentHistoryErrorBinding binding_errorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

      id = R.id.mainView;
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

      // Example: if order_contact_email and progress are both absent, every lookup up to this one
      // passes, this check breaks, and the message names order_contact_email because it comes
      // first.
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

      // Typed as RecyclerView, so a view of another class under this id fails with
      // ClassCastException at the assignment rather than with the missing-view message.
      id = R.id.rView;
      RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      // Last check; id is reassigned before each lookup, so on failure it matches the view just
      // tried.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and binding_errorLayout is passed in
      // place of the raw included view.
      return new FragmentOrderBinding((ConstraintLayout) rootView, chequeSubtotalDelimiter,
          contactLayout, binding_errorLayout, mainView, orderBtnCreateDemand, orderComment,
          orderCommentLayout, orderContactCred, orderContactEmail, orderContactPhone, orderPrepaid,
          orderPrepaidTitle, orderShipped, orderShippedTitle, orderStatus, orderStatusLayout,
          orderTotal, orderTotalTitle, progress, rView, textView);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
