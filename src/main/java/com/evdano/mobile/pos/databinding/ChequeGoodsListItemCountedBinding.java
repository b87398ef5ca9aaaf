/*
 * Binds the cheque_goods_list_item_counted layout. Besides the image, info, sum and title views,
 * it has a number text, a verification status text and a ConstraintLayout Group. inflate creates
 * the tree and passes it to bind. bind finds the seven children by ID in order and throws for the
 * first absent one, so a returned binding has every field set. Callers reach the views through the
 * public fields and the root through getRoot.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class ChequeGoodsListItemCountedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsImageWidget assortmentImg;

  @NonNull
  public final TextView goodsListItemInfo;

  @NonNull
  public final TextView goodsListItemSum;

  @NonNull
  public final TextView goodsListItemTitle;

  @NonNull
  public final TextView goodsListItemVerificationStatus;

  @NonNull
  public final TextView number;

  /**
   * Setting a Group's visibility applies it to the views the group references, not to a view of
   * its own.
   */
  @NonNull
  public final Group verificationGroup;

  private ChequeGoodsListItemCountedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsImageWidget assortmentImg, @NonNull TextView goodsListItemInfo,
      @NonNull TextView goodsListItemSum, @NonNull TextView goodsListItemTitle,
      @NonNull TextView goodsListItemVerificationStatus, @NonNull TextView number,
      @NonNull Group verificationGroup) {
    this.rootView = rootView;
    this.assortmentImg = assortmentImg;
    this.goodsListItemInfo = goodsListItemInfo;
    this.goodsListItemSum = goodsListItemSum;
    this.goodsListItemTitle = goodsListItemTitle;
    this.goodsListItemVerificationStatus = goodsListItemVerificationStatus;
    this.number = number;
    this.verificationGroup = verificationGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChequeGoodsListItemCountedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and without attaching it; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChequeGoodsListItemCountedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.cheque_goods_list_item_counted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChequeGoodsListItemCountedBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each required view is checked right after its lookup. On a miss, id gets the resource ID and
    // break leaves the block, which skips all later lookups and the return.
    missingId: {
      MsImageWidget assortmentImg = ViewBindings.findChildViewById(rootView, R.id.assortment_img);
      if (assortmentImg == null) {
        id = R.id.assortment_img;
        break missingId;
      }

      TextView goodsListItemInfo = ViewBindings.findChildViewById(rootView, R.id.goods_list_item_info);
      if (goodsListItemInfo == null) {
        id = R.id.goods_list_item_info;
        break missingId;
      }

      TextView goodsListItemSum = ViewBindings.findChildViewById(rootView, R.id.goods_list_item_sum);
      if (goodsListItemSum == null) {
        id = R.id.goods_list_item_sum;
        break missingId;
      }

      TextView goodsListItemTitle = ViewBindings.findChildViewById(rootView, R.id.goods_list_item_title);
      if (goodsListItemTitle == null) {
        id = R.id.goods_list_item_title;
        break missingId;
      }

      TextView goodsListItemVerificationStatus = ViewBindings.findChildViewById(rootView, R.id.goods_list_item_verification_status);
      if (goodsListItemVerificationStatus == null) {
        id = R.id.goods_list_item_verification_status;
        break missingId;
      }

      // A layout that has goods_list_item_verification_status but no number and no
      // verification_group stops here and reports only number.
      TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        id = R.id.number;
        break missingId;
      }

      Group verificationGroup = ViewBindings.findChildViewById(rootView, R.id.verification_group);
      if (verificationGroup == null) {
        id = R.id.verification_group;
        break missingId;
      }

      return new ChequeGoodsListItemCountedBinding((ConstraintLayout) rootView, assortmentImg,
          goodsListItemInfo, goodsListItemSum, goodsListItemTitle,
          goodsListItemVerificationStatus, number, verificationGroup);
    }
    // Runs only after a break, so id has always been assigned before the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
