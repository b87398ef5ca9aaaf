/*
 * Binds a layout holding an image and a text view to typed fields: inflate builds the view tree
 * from R.layout.widget_warning_hint_layout and passes it to bind, which finds both children by ID
 * or throws NullPointerException naming the missing one. The root LinearLayoutCompat is exposed
 * both through getRoot and as hintLayout.
 */
package com.evdano.mobile.pos.databinding;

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

import com.evdano.mobile.pos.R;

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
    return rootView;
  }

  @NonNull
  public static WidgetWarningHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWarningHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params can be built, and the view is attached by
    // hand afterwards, so bind always receives the layout root; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_warning_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWarningHintLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent, e.g.
    // hint_text when hint_img was found but hint_text was not.
    missingId: {
      id = R.id.hint_img;
      AppCompatImageView hintImg = ViewBindings.findChildViewById(rootView, id);
      if (hintImg == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayoutCompat, this cast throws ClassCastException before
      // hint_text is searched.
      LinearLayoutCompat hintLayout = (LinearLayoutCompat) rootView;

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
