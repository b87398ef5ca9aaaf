/*
 * Binds the orders_fragment_order_selector layout: a LinearLayout root with a toolbar, a list
 * block and a WarningHintLayout. Both inflate overloads end in bind, which resolves the three
 * children in order. The list and the toolbar are included layouts. Each is found as a plain View
 * and wrapped by its own binding's bind as soon as it is found, so its checks run before the next
 * outer lookup.
 */
package com.evdano.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;
import com.evdano.orders.R;

public final class OrdersFragmentOrderSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding that wraps the included iList view.
   */
  @NonNull
  public final OrdersSwipeRecycleLayoutBinding iList;

  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final WarningHintLayout warningHintLayout;

  private OrdersFragmentOrderSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull OrdersSwipeRecycleLayoutBinding iList, @NonNull ViewToolbarBinding iToolbar,
      @NonNull WarningHintLayout warningHintLayout) {
    this.rootView = rootView;
    this.iList = iList;
    this.iToolbar = iToolbar;
    this.warningHintLayout = warningHintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersFragmentOrderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersFragmentOrderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent, when given, only shapes layout params. When attachToParent is
    // true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.orders_fragment_order_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersFragmentOrderSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the throw after the block can name it. For example, a
    // missing warningHintLayout leaves id at R.id.warningHintLayout.
    missingId: {
      id = R.id.iList;
      View iList = ViewBindings.findChildViewById(rootView, id);
      if (iList == null) {
        break missingId;
      }
      OrdersSwipeRecycleLayoutBinding binding_iList = OrdersSwipeRecycleLayoutBinding.bind(iList);

      id = R.id.iToolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.warningHintLayout;
      WarningHintLayout warningHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningHintLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups pass.
      return new OrdersFragmentOrderSelectorBinding((LinearLayout) rootView, binding_iList,
          binding_iToolbar, warningHintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
