/*
 * Wraps an inflated fragment_addition layout: image controls, a total, and input widgets for a
 * product's barcode, cost, name and quantity. The inflate overloads inflate the layout and hand
 * its root to bind. Bind looks up each required child by ID in order and throws a
 * NullPointerException naming the first missing one. Three children, linearLayout7, llCost and
 * specialFields, are looked up without a check and may be null in the finished binding. Callers
 * must test those fields before use, while every other field is guaranteed non-null.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldTwoButtonWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputQuantityFieldWidget;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class FragmentAdditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addImageButton;

  @NonNull
  public final TextView additionTotal;

  @NonNull
  public final MsImageWidget assortmentImg;

  @NonNull
  public final AppCompatImageButton changeImageButton;

  @NonNull
  public final AppCompatImageButton deleteImageButton;

  @NonNull
  public final RelativeLayout imageChange;

  @NonNull
  public final TextView imageTv;

  /**
   * Null when the inflated layout has no view with this ID, because bind never rejects its
   * absence.
   */
  @Nullable
  public final ConstraintLayout linearLayout7;

  /**
   * May be null for the same reason: bind stores whatever its lookup returns, including nothing.
   */
  @Nullable
  public final LinearLayout llCost;

  /**
   * Input widget with two buttons, kept separate from the plain input widgets used for cost and
   * name.
   */
  @NonNull
  public final MsInputFieldTwoButtonWidget productBarcode;

  @NonNull
  public final MsInputFieldWidget productFieldCost;

  @NonNull
  public final MsInputFieldWidget productFieldName;

  @NonNull
  public final MsInputQuantityFieldWidget productFieldQuantity;

  /**
   * Null when the layout lacks special_fields. Code that fills or hides this group must check for
   * null first.
   */
  @Nullable
  public final LinearLayout specialFields;

  private FragmentAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addImageButton, @NonNull TextView additionTotal,
      @NonNull MsImageWidget assortmentImg, @NonNull AppCompatImageButton changeImageButton,
      @NonNull AppCompatImageButton deleteImageButton, @NonNull RelativeLayout imageChange,
      @NonNull TextView imageTv, @Nullable ConstraintLayout linearLayout7, @Nullable LinearLayout llCost,
      @NonNull MsInputFieldTwoButtonWidget productBarcode,
      @NonNull MsInputFieldWidget productFieldCost, @NonNull MsInputFieldWidget productFieldName,
      @NonNull MsInputQuantityFieldWidget productFieldQuantity,
      @Nullable LinearLayout specialFields) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.additionTotal = additionTotal;
    this.assortmentImg = assortmentImg;
    this.changeImageButton = changeImageButton;
    this.deleteImageButton = deleteImageButton;
    this.imageChange = imageChange;
    this.imageTv = imageTv;
    this.linearLayout7 = linearLayout7;
    this.llCost = llCost;
    this.productBarcode = productBarcode;
    this.productFieldCost = productFieldCost;
    this.productFieldName = productFieldName;
    this.productFieldQuantity = productFieldQuantity;
    this.specialFields = specialFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not any of the child containers held in the
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result is detached and its root
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point. Adding happens on the next step, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the exception after the block can name it. For example, if
    // image_tv is found but product_barcode is not, the message reports product_barcode.
    int id;
    missingId: {
      id = R.id.add_image_button;
      AppCompatButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.addition_total;
      TextView additionTotal = ViewBindings.findChildViewById(rootView, id);
      if (additionTotal == null) {
        break missingId;
      }

      id = R.id.assortment_img;
      MsImageWidget assortmentImg = ViewBindings.findChildViewById(rootView, id);
      if (assortmentImg == null) {
        break missingId;
      }

      id = R.id.change_image_button;
      AppCompatImageButton changeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (changeImageButton == null) {
        break missingId;
      }

      id = R.id.delete_image_button;
      AppCompatImageButton deleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.image_change;
      RelativeLayout imageChange = ViewBindings.findChildViewById(rootView, id);
      if (imageChange == null) {
        break missingId;
      }

      id = R.id.image_tv;
      TextView imageTv = ViewBindings.findChildViewById(rootView, id);
      if (imageTv == null) {
        break missingId;
      }

      // Optional: absent in some layout variants
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.linearLayout7);

      // Like linearLayout7, this lookup neither assigns id nor breaks. A missing llCost is silent,
      // and a later failure still reports a required ID.
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, R.id.llCost);

      id = R.id.product_barcode;
      MsInputFieldTwoButtonWidget productBarcode = ViewBindings.findChildViewById(rootView, id);
      if (productBarcode == null) {
        break missingId;
      }

      id = R.id.product_field_cost;
      MsInputFieldWidget productFieldCost = ViewBindings.findChildViewById(rootView, id);
      if (productFieldCost == null) {
        break missingId;
      }

      id = R.id.product_field_name;
      MsInputFieldWidget productFieldName = ViewBindings.findChildViewById(rootView, id);
      if (productFieldName == null) {
        break missingId;
      }

      id = R.id.product_field_quantity;
      MsInputQuantityFieldWidget productFieldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productFieldQuantity == null) {
        break missingId;
      }

      // The last lookup in bind, and also unchecked. It runs only after all required widgets have
      // been found, so its result never affects whether bind throws.
      LinearLayout specialFields = ViewBindings.findChildViewById(rootView, R.id.special_fields);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every required child was found.
      return new FragmentAdditionBinding((ConstraintLayout) rootView, addImageButton, additionTotal,
          assortmentImg, changeImageButton, deleteImageButton, imageChange, imageTv, linearLayout7,
          llCost, productBarcode, productFieldCost, productFieldName, productFieldQuantity,
          specialFields);
    }
    // Reached only via a break out of the labelled block. It turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
