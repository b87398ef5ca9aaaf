/*
 * Exposes the item_grid_product layout: the favorite and stockIcon images and the price, stock and
 * title texts over a ConstraintLayout root. Each inflate overload inflates the layout and passes
 * the root to bind. bind resolves the five required children in a fixed order. It either returns a
 * holder with all of them or throws, naming the first one it could not find.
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

public final class ItemGridProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView stock;

  @NonNull
  public final ImageView stockIcon;

  @NonNull
  public final TextView title;

  private ItemGridProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favorite,
      @NonNull TextView price, @NonNull TextView stock, @NonNull ImageView stockIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.favorite = favorite;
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
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, so bind receives the
    // ConstraintLayout. The parent still supplies layout params, and attachment happens separately
    // when requested.
    View root = inflater.inflate(R.layout.item_grid_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridProductBinding bind(@NonNull View rootView) {
    int id;
    // A missing child sets id and leaves this block. The checks run favorite, price, stock,
    // stock_icon, title, so if both stock and title are absent only stock is reported.
    missingId: {
      ImageView favorite = ViewBindings.findChildViewById(rootView, R.id.favorite);
      if (favorite == null) {
        id = R.id.favorite;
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

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemGridProductBinding((ConstraintLayout) rootView, favorite, price, stock,
          stockIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
