/*
 * Binds the lotte_error layout, a LinearLayout root holding one LottieAnimationView, imageView2.
 * Inflation and direct binding both go through bind, which checks that single child and throws if
 * it is missing.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdano.mobile.pos.R;

public final class LotteErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imageView2;

  private LotteErrorBinding(@NonNull LinearLayout rootView,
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
  public static LotteErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind's LinearLayout cast. A set
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.lotte_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteErrorBinding bind(@NonNull View rootView) {
    // With one required child no labeled block is used: a null lookup throws at once with the
    // resource name of imageView2.
    LottieAnimationView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
    if (imageView2 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.imageView2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new LotteErrorBinding((LinearLayout) rootView, imageView2);
  }
}
