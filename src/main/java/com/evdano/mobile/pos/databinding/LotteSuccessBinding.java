/*
 * Covers the lotte_success layout: a LinearLayout root with a single LottieAnimationView,
 * finishOperationImageSuccess. Both inflate overloads hand the inflated root to bind. bind either
 * wraps it together with that child or throws if the child cannot be found.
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

public final class LotteSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView finishOperationImageSuccess;

  private LotteSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView finishOperationImageSuccess) {
    this.rootView = rootView;
    this.finishOperationImageSuccess = finishOperationImageSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the LinearLayout root itself. If
    // attachToParent is true, the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lotte_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteSuccessBinding bind(@NonNull View rootView) {
    // Looked up by the finish_operation_image_success id. If it is absent the method throws
    // straight away, since there is no other child to check.
    LottieAnimationView finishOperationImageSuccess = ViewBindings.findChildViewById(rootView, R.id.finish_operation_image_success);
    if (finishOperationImageSuccess == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.finish_operation_image_success);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any class other than LinearLayout makes this cast throw.
    return new LotteSuccessBinding((LinearLayout) rootView, finishOperationImageSuccess);
  }
}
