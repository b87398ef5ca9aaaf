/*
 * Gives typed access to the two text views of the kkt_reg_parameter_item layout, a label and a
 * field, under a LinearLayout root. Both inflate methods build the tree and pass its root to bind.
 * bind requires both views and throws a NullPointerException naming the first id it cannot find.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class KktRegParameterItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts it to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView kktRegParamField;

  @NonNull
  public final AppCompatTextView kktRegParamLabel;

  private KktRegParameterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView kktRegParamField, @NonNull AppCompatTextView kktRegParamLabel) {
    this.rootView = rootView;
    this.kktRegParamField = kktRegParamField;
    this.kktRegParamLabel = kktRegParamLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KktRegParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets no layout parameters from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KktRegParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.kkt_reg_parameter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KktRegParameterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The field is checked before the label, so when both are missing the message names
    // kkt_reg_param_field.
    missingId: {
      id = R.id.kkt_reg_param_field;
      AppCompatTextView kktRegParamField = ViewBindings.findChildViewById(rootView, id);
      if (kktRegParamField == null) {
        break missingId;
      }

      id = R.id.kkt_reg_param_label;
      AppCompatTextView kktRegParamLabel = ViewBindings.findChildViewById(rootView, id);
      if (kktRegParamLabel == null) {
        break missingId;
      }

      return new KktRegParameterItemBinding((LinearLayout) rootView, kktRegParamField,
          kktRegParamLabel);
    }
    // Reached only on a break; the id is turned into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
