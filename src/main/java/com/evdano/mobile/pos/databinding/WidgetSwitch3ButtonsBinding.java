/*
 * Binds the widget_switch_3_buttons layout, a radio group with three radio buttons and a hint
 * text, by inflating it straight into a caller's parent. inflate adds the content to the parent
 * and binds the parent, so getRoot returns that container; bind then resolves five required ids
 * and throws at the first one not found.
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

public final class WidgetSwitch3ButtonsBinding implements ViewBinding {
  /**
   * The container searched by bind; the children are found among its descendants, never as the
   * view itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton rBtn1;

  @NonNull
  public final RadioButton rBtn2;

  @NonNull
  public final RadioButton rBtn3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvHint;

  private WidgetSwitch3ButtonsBinding(@NonNull View rootView, @NonNull RadioButton rBtn1,
      @NonNull RadioButton rBtn2, @NonNull RadioButton rBtn3, @NonNull RadioGroup rg,
      @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.rBtn1 = rBtn1;
    this.rBtn2 = rBtn2;
    this.rBtn3 = rBtn3;
    this.rg = rg;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitch3ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is checked explicitly because inflating into a null root would leave the content with
    // nowhere to go and give bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_switch_3_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSwitch3ButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being looked up, so if rBtn3 is absent the break leaves id at
    // R.id.rBtn3 and that name is reported.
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

      id = R.id.rBtn3;
      RadioButton rBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rBtn3 == null) {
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

      return new WidgetSwitch3ButtonsBinding(rootView, rBtn1, rBtn2, rBtn3, rg, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
