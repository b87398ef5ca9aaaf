/*
 * Holds the item_product layout's picture widget, its price, stock and title texts and its stock
 * icon under a ConstraintLayout root. Inflation and direct binding both funnel into bind. bind
 * fetches each required child in declaration order and either builds the holder or throws a
 * NullPointerException naming the first absent id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsImageWidget picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView stock;

  @NonNull
  public final ImageView stockIcon;

  @NonNull
  public final TextView title;

  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull MsImageWidget picture,
      @NonNull TextView price, @NonNull TextView stock, @NonNull ImageView stockIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.picture = picture;
    this.price = price;
    this.stock = stock;
    this.stockIcon = stockIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the layout root. When attachToParent is
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup is cast to MsImageWidget at this assignment, so a view of another class
      // under R.id.picture throws ClassCastException rather than yielding null.
      MsImageWidget picture = ViewBindings.findChildViewById(rootView, R.id.picture);
      if (picture == null) {
        id = R.id.picture;
        break missingId;
      }

      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      TextView stock = ViewBindings.findChildViewById(rootView, R.id.stock);
      if (stock == null) {
        id = R.id.stock;
        break missingId;
      }

      ImageView stockIcon = ViewBindings.findChildViewById(rootView, R.id.stock_icon);
      if (stockIcon == null) {
        id = R.id.stock_icon;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new ItemProductBinding((ConstraintLayout) rootView, picture, price, stock, stockIcon,
          title);
    }
    // Reached only through a break. The id becomes a package:type/entry name, so a missing price
    // gives a message ending in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
