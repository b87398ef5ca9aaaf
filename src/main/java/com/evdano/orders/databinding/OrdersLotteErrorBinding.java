/*
 * Binds the orders_lotte_error layout to a holder that exposes its root LinearLayout and the
 * LottieAnimationView with ID imageView2. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds the animation view and either returns a holder or throws, and the
 * holder keeps only these two references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evdano.orders.R;

public final class OrdersLotteErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imageView2;

  private OrdersLotteErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imageView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersLotteErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersLotteErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attach false lets the layout take its layout parameters
    // from parent without being added to it. The view is attached on the next lines instead, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.orders_lotte_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersLotteErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      LottieAnimationView imageView2 =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new OrdersLotteErrorBinding((LinearLayout) rootView, imageView2);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
