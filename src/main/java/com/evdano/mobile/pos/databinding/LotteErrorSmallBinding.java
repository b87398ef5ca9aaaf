/*
 * Binds the lotte_error_small layout the same way LotteErrorBinding binds lotte_error: a
 * LinearLayout root and one required LottieAnimationView, imageView2. Every path ends in bind,
 * which either returns the holder or throws when that child is absent.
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

public final class LotteErrorSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imageView2;

  private LotteErrorSmallBinding(@NonNull LinearLayout rootView,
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
  public static LotteErrorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteErrorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the LinearLayout root comes back. It is attached
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lotte_error_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteErrorSmallBinding bind(@NonNull View rootView) {
    // A null lookup throws a NullPointerException whose message names imageView2's resource in
    // package:type/entry form.
    LottieAnimationView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
    if (imageView2 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.imageView2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or the cast throws.
    return new LotteErrorSmallBinding((LinearLayout) rootView, imageView2);
  }
}
