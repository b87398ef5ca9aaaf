/*
 * Holds typed references to the views of the fragment_sale_position_editor_scanner layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the tree and hands its root to bind,
 * which can also be called on a root inflated elsewhere. bind requires every view except the
 * guideline, looks them up in a fixed order, and throws with the resource name of the first one it
 * cannot find. The guideline field is null whenever the layout lacks that view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class FragmentSalePositionEditorScannerBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsImageWidget dialogMarkingImage;

  @NonNull
  public final AppCompatTextView dialogMarkingName;

  /**
   * Price, quantity and stock each have separate label and value views; bind requires all six.
   */
  @NonNull
  public final AppCompatTextView dialogMarkingPriceLabel;

  @NonNull
  public final AppCompatTextView dialogMarkingPriceValue;

  @NonNull
  public final AppCompatTextView dialogMarkingQuantityLabel;

  @NonNull
  public final AppCompatTextView dialogMarkingQuantityValue;

  @NonNull
  public final AppCompatTextView dialogMarkingStockLabel;

  @NonNull
  public final AppCompatTextView dialogMarkingStockValue;

  /**
   * A custom widget from the app's common widgets package, looked up and required like the
   * standard views.
   */
  @NonNull
  public final MsSwitchButtonWidget dialogMarkingSwitch;

  @NonNull
  public final ViewPager2 dialogMarkingViewPager;

  @Nullable
  public final Guideline guideline;

  /**
   * Private; only bind constructs instances, once every required view has been found.
   */
  private FragmentSalePositionEditorScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsImageWidget dialogMarkingImage, @NonNull AppCompatTextView dialogMarkingName,
      @NonNull AppCompatTextView dialogMarkingPriceLabel,
      @NonNull AppCompatTextView dialogMarkingPriceValue,
      @NonNull AppCompatTextView dialogMarkingQuantityLabel,
      @NonNull AppCompatTextView dialogMarkingQuantityValue,
      @NonNull AppCompatTextView dialogMarkingStockLabel,
      @NonNull AppCompatTextView dialogMarkingStockValue,
      @NonNull MsSwitchButtonWidget dialogMarkingSwitch,
      @NonNull ViewPager2 dialogMarkingViewPager, @Nullable Guideline guideline) {
    this.rootView = rootView;
    this.dialogMarkingImage = dialogMarkingImage;
    this.dialogMarkingName = dialogMarkingName;
    this.dialogMarkingPriceLabel = dialogMarkingPriceLabel;
    this.dialogMarkingPriceValue = dialogMarkingPriceValue;
    this.dialogMarkingQuantityLabel = dialogMarkingQuantityLabel;
    this.dialogMarkingQuantityValue = dialogMarkingQuantityValue;
    this.dialogMarkingStockLabel = dialogMarkingStockLabel;
    this.dialogMarkingStockValue = dialogMarkingStockValue;
    this.dialogMarkingSwitch = dialogMarkingSwitch;
    this.dialogMarkingViewPager = dialogMarkingViewPager;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalePositionEditorScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached with its layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalePositionEditorScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sale_position_editor_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalePositionEditorScannerBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so a break can report which view was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both the image and the name views are absent, the
      // exception names dialog_marking_image.
      id = R.id.dialog_marking_image;
      MsImageWidget dialogMarkingImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingImage == null) {
        break missingId;
      }

      id = R.id.dialog_marking_name;
      AppCompatTextView dialogMarkingName = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingName == null) {
        break missingId;
      }

      id = R.id.dialog_marking_price_label;
      AppCompatTextView dialogMarkingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingPriceLabel == null) {
        break missingId;
      }

      id = R.id.dialog_marking_price_value;
      AppCompatTextView dialogMarkingPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingPriceValue == null) {
        break missingId;
      }

      id = R.id.dialog_marking_quantity_label;
      AppCompatTextView dialogMarkingQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingQuantityLabel == null) {
        break missingId;
      }

      id = R.id.dialog_marking_quantity_value;
      AppCompatTextView dialogMarkingQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingQuantityValue == null) {
        break missingId;
      }

      id = R.id.dialog_marking_stock_label;
      AppCompatTextView dialogMarkingStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingStockLabel == null) {
        break missingId;
      }

      id = R.id.dialog_marking_stock_value;
      AppCompatTextView dialogMarkingStockValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingStockValue == null) {
        break missingId;
      }

      id = R.id.dialog_marking_switch;
      MsSwitchButtonWidget dialogMarkingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingSwitch == null) {
        break missingId;
      }

      // This is the last required lookup, so a missing guideline after it can never cause the
      // exception.
      id = R.id.dialog_marking_view_pager;
      ViewPager2 dialogMarkingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingViewPager == null) {
        break missingId;
      }

      // Optional view, not checked for null.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new FragmentSalePositionEditorScannerBinding((ConstraintLayout) rootView,
          dialogMarkingImage, dialogMarkingName, dialogMarkingPriceLabel, dialogMarkingPriceValue,
          dialogMarkingQuantityLabel, dialogMarkingQuantityValue, dialogMarkingStockLabel,
          dialogMarkingStockValue, dialogMarkingSwitch, dialogMarkingViewPager, guideline);
    }
    // Converts the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
