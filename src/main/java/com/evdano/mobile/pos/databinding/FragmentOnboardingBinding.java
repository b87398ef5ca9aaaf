/*
 * Holds references to the four child views of the fragment_onboarding layout, which pair a
 * ViewPager and a PageIndicatorView with two buttons. Either inflate overload passes the new root
 * to bind, which requires all four views and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdano.mobile.pos.R;
import com.rd.PageIndicatorView;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button onboardingBtnNext;

  @NonNull
  public final PageIndicatorView piIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, after all four lookups have returned non-null
   * views.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull Button onboardingBtnNext,
      @NonNull PageIndicatorView piIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.onboardingBtnNext = onboardingBtnNext;
    this.piIndicator = piIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated layout root; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // If close is present but onboarding_btn_next is not, id holds R.id.onboarding_btn_next at
      // the break, and the message ends with id/onboarding_btn_next.
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.onboarding_btn_next;
      Button onboardingBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBtnNext == null) {
        break missingId;
      }

      id = R.id.pi_indicator;
      PageIndicatorView piIndicator = ViewBindings.findChildViewById(rootView, id);
      if (piIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, close, onboardingBtnNext,
          piIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
