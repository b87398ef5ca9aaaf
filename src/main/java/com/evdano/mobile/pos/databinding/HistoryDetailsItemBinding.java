/*
 * Holds typed references to the CardView root of the history_details_item layout and its twelve
 * required child views, so callers reach them without their own lookups. Both inflate overloads
 * build the layout and pass its root to bind. bind can also be called alone to wrap a hierarchy
 * that already exists. bind looks the children up in a fixed order and stops at the first one
 * absent, throwing with that view's resource name. Otherwise it hands all of them with the root to
 * the private constructor, and every field is then final for the binding's lifetime.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class HistoryDetailsItemBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot and typed CardView because bind casts the
   * given root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout detailsImgFrame;

  @NonNull
  public final ImageView detailsItemImg;

  @NonNull
  public final TextView detailsItemPricePerUnit;

  @NonNull
  public final TextView detailsItemQuantity;

  @NonNull
  public final TextView detailsItemTitle;

  @NonNull
  public final LinearLayout detailsMoneybackFrame;

  @NonNull
  public final TextView detailsMoneybackQuantity;

  @NonNull
  public final TextView detailsMoneybackSum;

  @NonNull
  public final LinearLayout goodsTotalLayout;

  @NonNull
  public final TextView imagePlaceholder;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView price;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private HistoryDetailsItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout detailsImgFrame, @NonNull ImageView detailsItemImg,
      @NonNull TextView detailsItemPricePerUnit, @NonNull TextView detailsItemQuantity,
      @NonNull TextView detailsItemTitle, @NonNull LinearLayout detailsMoneybackFrame,
      @NonNull TextView detailsMoneybackQuantity, @NonNull TextView detailsMoneybackSum,
      @NonNull LinearLayout goodsTotalLayout, @NonNull TextView imagePlaceholder,
      @NonNull TextView itemId, @NonNull TextView price) {
    this.rootView = rootView;
    this.detailsImgFrame = detailsImgFrame;
    this.detailsItemImg = detailsItemImg;
    this.detailsItemPricePerUnit = detailsItemPricePerUnit;
    this.detailsItemQuantity = detailsItemQuantity;
    this.detailsItemTitle = detailsItemTitle;
    this.detailsMoneybackFrame = detailsMoneybackFrame;
    this.detailsMoneybackQuantity = detailsMoneybackQuantity;
    this.detailsMoneybackSum = detailsMoneybackSum;
    this.goodsTotalLayout = goodsTotalLayout;
    this.imagePlaceholder = imagePlaceholder;
    this.itemId = itemId;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same root that was inflated or passed to bind, already narrowed to CardView so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static HistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // attached nowhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent; a non-null parent still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.history_details_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout lacking any required id fails here, before
    // the caller sees the binding.
    return bind(root);
  }

  @NonNull
  public static HistoryDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it still holds the id just tried. Because
    // checks run in field order, a root missing both details_item_img and price reports
    // details_item_img.
    missingId: {
      id = R.id.details_img_frame;
      FrameLayout detailsImgFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailsImgFrame == null) {
        break missingId;
      }

      id = R.id.details_item_img;
      ImageView detailsItemImg = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemImg == null) {
        break missingId;
      }

      id = R.id.details_item_price_per_unit;
      TextView detailsItemPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemPricePerUnit == null) {
        break missingId;
      }

      id = R.id.details_item_quantity;
      TextView detailsItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemQuantity == null) {
        break missingId;
      }

      id = R.id.details_item_title;
      TextView detailsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemTitle == null) {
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

      id = R.id.goods_total_layout;
      LinearLayout goodsTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalLayout == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      TextView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new HistoryDetailsItemBinding((CardView) rootView, detailsImgFrame, detailsItemImg,
          detailsItemPricePerUnit, detailsItemQuantity, detailsItemTitle, detailsMoneybackFrame,
          detailsMoneybackQuantity, detailsMoneybackSum, goodsTotalLayout, imagePlaceholder, itemId,
          price);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing null was dereferenced, so code
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
