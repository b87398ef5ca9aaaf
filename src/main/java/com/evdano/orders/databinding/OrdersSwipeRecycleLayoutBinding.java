/*
 * Binds the orders_swipe_recycle_layout layout to a holder that exposes its root LinearLayout, an
 * optional delimiter View and a required RecyclerView. Both inflate overloads pass the inflated
 * root to bind. bind looks up the delimiter without checking it and throws only when the
 * RecyclerView is missing.
 */
package com.evdano.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.orders.R;

public final class OrdersSwipeRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the bound layout lacks cheque_title_delimiter, so callers must check it before use.
   */
  @Nullable
  public final View chequeTitleDelimiter;

  @NonNull
  public final RecyclerView rView;

  private OrdersSwipeRecycleLayoutBinding(@NonNull LinearLayout rootView,
      @Nullable View chequeTitleDelimiter, @NonNull RecyclerView rView) {
    this.rootView = rootView;
    this.chequeTitleDelimiter = chequeTitleDelimiter;
    this.rView = rView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersSwipeRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersSwipeRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.orders_swipe_recycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersSwipeRecycleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: absent in some layout variants
      View chequeTitleDelimiter =
          ViewBindings.findChildViewById(rootView, R.id.cheque_title_delimiter);

      // Only this lookup sets id, because the optional lookup above never leads to the exception,
      // so the message can only name rView.
      id = R.id.rView;
      RecyclerView rView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      return new OrdersSwipeRecycleLayoutBinding((LinearLayout) rootView, chequeTitleDelimiter,
          rView);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
