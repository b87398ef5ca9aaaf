/*
 * Binds the widget_warning_hint_button_layout layout, a LinearLayout root with an action button, a
 * hint image and a hint text. inflate builds that root without attaching it, adds it to a parent
 * only on request, and passes it to bind, which checks the three ids and casts the root before
 * constructing the binding.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetWarningHintButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView hintImg;

  @NonNull
  public final AppCompatTextView hintText;

  private WidgetWarningHintButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull AppCompatImageView hintImg,
      @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.hintImg = hintImg;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWarningHintButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_* attributes produce no layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWarningHintButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_warning_hint_button_layout, parent, false);
    // Runs only when attachToParent is true, so that case needs a non-null parent to be passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWarningHintButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order actionButton, hint_img, hint_text; the first one
    // returning null ends the block with id set to it.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.hint_img;
      AppCompatImageView hintImg = ViewBindings.findChildViewById(rootView, id);
      if (hintImg == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only after every child has been found.
      return new WidgetWarningHintButtonLayoutBinding((LinearLayout) rootView, actionButton,
          hintImg, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
