/*
 * Inflates or wraps the catalogue row layout and looks up its five child views once, so callers
 * reach them as fields instead of searching the tree each time. Both inflate overloads end in
 * bind, which checks the views in the order price, title, image, stock, stock icon. The first view
 * found missing ends the lookup with a NullPointerException naming that ID. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

/**
 * Typed holder for R.layout.assortment_item, one catalogue row: image, title, stock and price.
 */
public final class AssortmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assortmentFieldPrice;

  @NonNull
  public final TextView assortmentFieldTitle;

  @NonNull
  public final MsImageWidget assortmentImg;

  @NonNull
  public final TextView stock;

  @NonNull
  public final ImageView stockIcon;

  private AssortmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assortmentFieldPrice, @NonNull TextView assortmentFieldTitle,
      @NonNull MsImageWidget assortmentImg, @NonNull TextView stock, @NonNull ImageView stockIcon) {
    this.rootView = rootView;
    this.assortmentFieldPrice = assortmentFieldPrice;
    this.assortmentFieldTitle = assortmentFieldTitle;
    this.assortmentImg = assortmentImg;
    this.stock = stock;
    this.stockIcon = stockIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssortmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssortmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, because inflating with attach
    // true returns the parent, and bind needs this layout's own root.
    View root = inflater.inflate(R.layout.assortment_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssortmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if stock is missing, id is R.id.stock and the message names it.
    missingId: {
      id = R.id.assortment_field_price;
      TextView assortmentFieldPrice = ViewBindings.findChildViewById(rootView, id);
      if (assortmentFieldPrice == null) {
        break missingId;
      }

      id = R.id.assortment_field_title;
      TextView assortmentFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (assortmentFieldTitle == null) {
        break missingId;
      }

      id = R.id.assortment_img;
      MsImageWidget assortmentImg = ViewBindings.findChildViewById(rootView, id);
      if (assortmentImg == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.stock_icon;
      ImageView stockIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new AssortmentItemBinding((LinearLayout) rootView, assortmentFieldPrice,
          assortmentFieldTitle, assortmentImg, stock, stockIcon);
    }
    // getResourceName gives the full "package:id/name" form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
