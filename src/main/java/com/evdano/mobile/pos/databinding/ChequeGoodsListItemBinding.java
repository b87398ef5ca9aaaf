/*
 * Wraps the cheque_goods_list_item layout, which holds an image widget, a LinearLayout with
 * quantity and sum texts, and text views for info, sum and title. inflate builds the view tree and
 * hands its root to bind. bind resolves all seven children by ID in a fixed order and throws for
 * the first missing one, so no field of a built binding is null. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.evdano.mobile.pos.databinding;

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

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class ChequeGoodsListItemBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ChequeGoodsListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ChequeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChequeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout parameters but the view is not added to it.
    // The addView below does the adding only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.cheque_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChequeGoodsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // A labeled block replaces a chain of else branches. The break statements skip the return and
    // fall through to the throw, with id naming the view that was not found.
    missingId: {
      MsImageWidget assortmentImg = ViewBindings.findChildViewById(rootView, R.id.assortment_img);
      if (assortmentImg == null) {
        id = R.id.assortment_img;
        break missingId;
      }

      // Checked second, so a layout missing both assortment_img and this frame reports only
      // assortment_img.
      LinearLayout detailsMoneybackFrame = ViewBindings.findChildViewById(rootView, R.id.details_moneyback_frame);
      if (detailsMoneybackFrame == null) {
        id = R.id.details_moneyback_frame;
        break missingId;
      }

      TextView detailsMoneybackQuantity = ViewBindings.findChildViewById(rootView, R.id.details_moneyback_quantity);
      if (detailsMoneybackQuantity == null) {
        id = R.id.details_moneyback_quantity;
        break missingId;
      }

      TextView detailsMoneybackSum = ViewBindings.findChildViewById(rootView, R.id.details_moneyback_sum);
      if (detailsMoneybackSum == null) {
        id = R.id.details_moneyback_sum;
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

      // Reached only when all seven lookups returned views; the root cast throws
      // ClassCastException for any other root type.
      return new ChequeGoodsListItemBinding((ConstraintLayout) rootView, assortmentImg,
          detailsMoneybackFrame, detailsMoneybackQuantity, detailsMoneybackSum, goodsListItemInfo,
          goodsListItemSum, goodsListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name; when the title is missing,
    // for example, the message ends in the package:id/goods_list_item_title form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
