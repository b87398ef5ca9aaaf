/*
 * Binds the widget_switch_button layout, a radio group with two radio buttons and a hint text,
 * which is inflated into a parent the caller supplies. inflate attaches the content to the parent
 * and binds the parent itself, so getRoot returns that parent; bind collects four required views
 * by id or throws naming the first one missing.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class WidgetSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton rBtn1;

  @NonNull
  public final RadioButton rBtn2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvHint;

  private WidgetSwitchButtonBinding(@NonNull View rootView, @NonNull RadioButton rBtn1,
      @NonNull RadioButton rBtn2, @NonNull RadioGroup rg, @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.rBtn1 = rBtn1;
    this.rBtn2 = rBtn2;
    this.rg = rg;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because the root argument is non-null; the view this returns is not kept.
    inflater.inflate(R.layout.widget_switch_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSwitchButtonBinding bind(@NonNull View rootView) {
    int id;
    // rg is looked up after both radio buttons, so a layout missing both rg and rBtn2 reports
    // rBtn2.
    missingId: {
      id = R.id.rBtn1;
      RadioButton rBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rBtn1 == null) {
        break missingId;
      }

      id = R.id.rBtn2;
      RadioButton rBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rBtn2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new WidgetSwitchButtonBinding(rootView, rBtn1, rBtn2, rg, tvHint);
    }
    // The id left over from the failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
