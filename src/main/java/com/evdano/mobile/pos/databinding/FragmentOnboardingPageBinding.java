/*
 * Wraps the onboarding page layout so callers reach its image, body text and title views through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_onboarding_page and pass it to bind, and bind also accepts a view inflated
 * elsewhere. bind checks every required child before it calls the private constructor, so an
 * instance exists only when all three views were found.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FragmentOnboardingPageBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a possibly non-null parent lets the inflater give the root the parent's
    // layout params without attaching it. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOnboardingPageBinding((View) rootView, image, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
