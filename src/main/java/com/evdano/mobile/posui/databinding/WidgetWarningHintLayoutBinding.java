/*
 * Inflates and binds the warning hint layout, a LinearLayoutCompat root holding an icon and a text
 * view. The inflate overloads build the root detached and attach it only on request. bind then
 * resolves the icon and text by ID and throws an exception naming the first one missing. The
 * hintLayout field holds the root itself, so hintLayout and getRoot return the same view.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.R;

public final class WidgetWarningHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView hintImg;

  @NonNull
  public final LinearLayoutCompat hintLayout;

  @NonNull
  public final AppCompatTextView hintText;

  private WidgetWarningHintLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView hintImg, @NonNull LinearLayoutCompat hintLayout,
      @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.hintImg = hintImg;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }

  @NonNull
  public static WidgetWarningHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWarningHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the returned view is the layout root, not the parent,
    // and the parent is only used for layout parameters.
    View root = inflater.inflate(R.layout.widget_warning_hint_layout, parent, false);
    // A true flag needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWarningHintLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hint_img;
      AppCompatImageView hintImg = ViewBindings.findChildViewById(rootView, id);
      if (hintImg == null) {
        break missingId;
      }

      // The hint layout is the root view itself, so it is obtained by a cast instead of an ID
      // lookup; a root of another type throws ClassCastException here.
      LinearLayoutCompat hintLayout = (LinearLayoutCompat) rootView;

      // Only the icon and the text are looked up, so these are the only IDs the missing-view error
      // can report.
      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new WidgetWarningHintLayoutBinding((LinearLayoutCompat) rootView, hintImg, hintLayout,
          hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
