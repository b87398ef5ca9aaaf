/*
 * Binds the orders_cheque_goods_list_item layout and exposes its image widget, money-back frame
 * and text fields as final references. inflate builds the view tree and passes it to bind. bind
 * looks up all seven children by id in a fixed order and either returns the complete binding or
 * throws on the first one it cannot find. The constructor is private, so bind is the only way an
 * instance is made.
 */
package com.evdano.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;
import com.evdano.orders.R;

public final class OrdersChequeGoodsListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The layout must have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsImageWidget assortmentImg;

  @NonNull
  public final LinearLayout detailsMoneybackFrame;

  @NonNull
  public final TextView detailsMoneybackQuantity;

  @NonNull
  public final TextView detailsMoneybackSum;

  @NonNull
  public final TextView goodsListItemInfo;

  @NonNull
  public final TextView goodsListItemSum;

  @NonNull
  public final TextView goodsListItemTitle;

  private OrdersChequeGoodsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsImageWidget assortmentImg, @NonNull LinearLayout detailsMoneybackFrame,
      @NonNull TextView detailsMoneybackQuantity, @NonNull TextView detailsMoneybackSum,
      @NonNull TextView goodsListItemInfo, @NonNull TextView goodsListItemSum,
      @NonNull TextView goodsListItemTitle) {
    this.rootView = rootView;
    this.assortmentImg = assortmentImg;
    this.detailsMoneybackFrame = detailsMoneybackFrame;
    this.detailsMoneybackQuantity = detailsMoneybackQuantity;
    this.detailsMoneybackSum = detailsMoneybackSum;
    this.goodsListItemInfo = goodsListItemInfo;
    this.goodsListItemSum = goodsListItemSum;
    this.goodsListItemTitle = goodsListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersChequeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersChequeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params, and attaching is done
    // separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.orders_cheque_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersChequeGoodsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so when a break leaves the block, id names the view that was
    // missing. If several are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.assortment_img;
      MsImageWidget assortmentImg = ViewBindings.findChildViewById(rootView, id);
      if (assortmentImg == null) {
        break missingId;
      }

      id = R.id.details_moneyback_frame;
      LinearLayout detailsMoneybackFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailsMoneybackFrame == null) {
        break missingId;
      }

      id = R.id.details_moneyback_quantity;
      TextView detailsMoneybackQuantity = ViewBindings.findChildViewById(rootView, id);
      if (detailsMoneybackQuantity == null) {
        break missingId;
      }

      id = R.id.details_moneyback_sum;
      TextView detailsMoneybackSum = ViewBindings.findChildViewById(rootView, id);
      if (detailsMoneybackSum == null) {
        break missingId;
      }

      id = R.id.goods_list_item_info;
      TextView goodsListItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsListItemInfo == null) {
        break missingId;
      }

      id = R.id.goods_list_item_sum;
      TextView goodsListItemSum = ViewBindings.findChildViewById(rootView, id);
      if (goodsListItemSum == null) {
        break missingId;
      }

      id = R.id.goods_list_item_title;
      TextView goodsListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsListItemTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven lookups succeed. A root of
      // another type therefore gives ClassCastException rather than the missing-view error.
      return new OrdersChequeGoodsListItemBinding((ConstraintLayout) rootView, assortmentImg,
          detailsMoneybackFrame, detailsMoneybackQuantity, detailsMoneybackSum, goodsListItemInfo,
          goodsListItemSum, goodsListItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, an
    // absent goods_list_item_sum child gives a message ending in id/goods_list_item_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
