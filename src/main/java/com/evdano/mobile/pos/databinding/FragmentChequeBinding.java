/*
 * Holds references to the cheque screen's views: pay, customer and discount buttons with their
 * containers, the item list, the empty-basket text, the toolbar and two ConstraintLayout groups.
 * Both inflate overloads end in bind. Bind looks up all eleven child IDs in a fixed order and
 * throws on the first missing one, so every field is non-null once constructed. The toolbar is
 * kept as a nested ViewToolbarBinding.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSelectButtonWidget;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;

public final class FragmentChequeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton chequeBtnPay;

  @NonNull
  public final MsSelectButtonWidget chequeCustomerBtn;

  @NonNull
  public final FrameLayout chequeCustomerBtnContainer;

  @NonNull
  public final MsSelectButtonWidget chequeDiscountBtn;

  @NonNull
  public final FrameLayout chequeDiscountBtnContainer;

  @NonNull
  public final RecyclerView chequeRecyclerView;

  @NonNull
  public final TextView emptyBasketMessage;

  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final View payButtonDelimiter;

  @NonNull
  public final Group regularGroup;

  @NonNull
  public final Group tabletGroup;

  private FragmentChequeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton chequeBtnPay, @NonNull MsSelectButtonWidget chequeCustomerBtn,
      @NonNull FrameLayout chequeCustomerBtnContainer,
      @NonNull MsSelectButtonWidget chequeDiscountBtn,
      @NonNull FrameLayout chequeDiscountBtnContainer, @NonNull RecyclerView chequeRecyclerView,
      @NonNull TextView emptyBasketMessage, @NonNull ViewToolbarBinding iToolbar,
      @NonNull View payButtonDelimiter, @NonNull Group regularGroup, @NonNull Group tabletGroup) {
    this.rootView = rootView;
    this.chequeBtnPay = chequeBtnPay;
    this.chequeCustomerBtn = chequeCustomerBtn;
    this.chequeCustomerBtnContainer = chequeCustomerBtnContainer;
    this.chequeDiscountBtn = chequeDiscountBtn;
    this.chequeDiscountBtnContainer = chequeDiscountBtnContainer;
    this.chequeRecyclerView = chequeRecyclerView;
    this.emptyBasketMessage = emptyBasketMessage;
    this.iToolbar = iToolbar;
    this.payButtonDelimiter = payButtonDelimiter;
    this.regularGroup = regularGroup;
    this.tabletGroup = tabletGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given: the parent supplies layout params,
    // and addView attaches afterward. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChequeBinding bind(@NonNull View rootView) {
    // The order of the checks decides which ID is reported; e.g. if both cheque_btn_pay and
    // tablet_group are absent, the block breaks at the first, and the message names
    // cheque_btn_pay.
    int id;
    missingId: {
      id = R.id.cheque_btn_pay;
      AppCompatButton chequeBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (chequeBtnPay == null) {
        break missingId;
      }

      id = R.id.cheque_customer_btn;
      MsSelectButtonWidget chequeCustomerBtn = ViewBindings.findChildViewById(rootView, id);
      if (chequeCustomerBtn == null) {
        break missingId;
      }

      id = R.id.cheque_customer_btn_container;
      FrameLayout chequeCustomerBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (chequeCustomerBtnContainer == null) {
        break missingId;
      }

      id = R.id.cheque_discount_btn;
      MsSelectButtonWidget chequeDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (chequeDiscountBtn == null) {
        break missingId;
      }

      id = R.id.cheque_discount_btn_container;
      FrameLayout chequeDiscountBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (chequeDiscountBtnContainer == null) {
        break missingId;
      }

      id = R.id.cheque_recycler_view;
      RecyclerView chequeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chequeRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_basket_message;
      TextView emptyBasketMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketMessage == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar view is found, and before pay_button_delimiter
      // is checked.
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.pay_button_delimiter;
      View payButtonDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (payButtonDelimiter == null) {
        break missingId;
      }

      id = R.id.regular_group;
      Group regularGroup = ViewBindings.findChildViewById(rootView, id);
      if (regularGroup == null) {
        break missingId;
      }

      id = R.id.tablet_group;
      Group tabletGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabletGroup == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; swapping two same-typed ones, such as the
      // two containers or the two groups, would still compile.
      return new FragmentChequeBinding((ConstraintLayout) rootView, chequeBtnPay, chequeCustomerBtn,
          chequeCustomerBtnContainer, chequeDiscountBtn, chequeDiscountBtnContainer,
          chequeRecyclerView, emptyBasketMessage, binding_iToolbar, payButtonDelimiter, regularGroup,
          tabletGroup);
    }
    // Reached only via break; getResourceName turns the int ID into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
