/*
 * Wraps the widget_hint_layout layout, a LinearLayout root with an ImageView and a TextView. The
 * root is exposed twice, as getRoot and as the hintLayout field. Both inflate overloads end in
 * bind, which requires hint_img and hint_text to be found under the root.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hintImg;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintText;

  private WidgetHintLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView hintImg,
      @NonNull LinearLayout hintLayout, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintImg = hintImg;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached against parent for layout params and attaches only when attachToParent is
    // true; a null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHintLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // hint_img is checked first, so it is the one reported if both children are missing. A missing
    // hint_text is reported only once hint_img has been found.
    missingId: {
      id = R.id.hint_img;
      ImageView hintImg = ViewBindings.findChildViewById(rootView, id);
      if (hintImg == null) {
        break missingId;
      }

      // hintLayout needs no lookup because it is the root view itself; its id is never searched,
      // so it cannot cause a missing-view error. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout hintLayout = (LinearLayout) rootView;

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both the root and hintLayout, so changes made through
      // either field affect one view.
      return new WidgetHintLayoutBinding((LinearLayout) rootView, hintImg, hintLayout, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
