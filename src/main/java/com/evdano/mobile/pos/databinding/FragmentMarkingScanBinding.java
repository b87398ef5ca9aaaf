/*
 * Holds references to the views of the fragment_marking_scan layout: an image, a name, three
 * label/value text pairs, a switch widget and a view pager. bind finds ten required views in a
 * fixed order and fails with a NullPointerException naming the first absent id. It also fetches a
 * ConstraintLayout Barrier and Guideline, which may be absent and are kept only as nullable
 * references.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class FragmentMarkingScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no bottom_barrier; bind does not require it, so callers must
   * check before use.
   */
  @Nullable
  public final Barrier bottomBarrier;

  @NonNull
  public final MsImageWidget dialogMarkingImage;

  @NonNull
  public final AppCompatTextView dialogMarkingName;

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

  @NonNull
  public final MsSwitchButtonWidget dialogMarkingSwitch;

  @NonNull
  public final ViewPager dialogMarkingViewPager;

  /**
   * Same rule as bottomBarrier: null when no guideline is found, and never a cause of a bind
   * failure.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Only bind calls this. The argument order must match the call in bind: many neighbouring
   * parameters share the AppCompatTextView type, so a swap would still compile but would wire the
   * wrong views.
   */
  private FragmentMarkingScanBinding(@NonNull ConstraintLayout rootView,
      @Nullable Barrier bottomBarrier, @NonNull MsImageWidget dialogMarkingImage,
      @NonNull AppCompatTextView dialogMarkingName,
      @NonNull AppCompatTextView dialogMarkingPriceLabel,
      @NonNull AppCompatTextView dialogMarkingPriceValue,
      @NonNull AppCompatTextView dialogMarkingQuantityLabel,
      @NonNull AppCompatTextView dialogMarkingQuantityValue,
      @NonNull AppCompatTextView dialogMarkingStockLabel,
      @NonNull AppCompatTextView dialogMarkingStockValue,
      @NonNull MsSwitchButtonWidget dialogMarkingSwitch, @NonNull ViewPager dialogMarkingViewPager,
      @Nullable Guideline guideline) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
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
  public static FragmentMarkingScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; the parent
    // only lends its layout params here.
    View root = inflater.inflate(R.layout.fragment_marking_scan, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkingScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Fetched through its constant before the first required check. id is still unassigned at
      // this point, and every break below follows an assignment, so id always has a value when the
      // error path reads it.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, R.id.bottom_barrier);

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

      // Each label and its value are separate required ids. If the price label is present but
      // dialog_marking_price_value is absent, the break at the next check leaves id set to the
      // value's id, and the message names that view.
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

      id = R.id.dialog_marking_view_pager;
      ViewPager dialogMarkingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkingViewPager == null) {
        break missingId;
      }

      // Looked up only after every required check has passed, so it never affects which id a
      // failure reports.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMarkingScanBinding((ConstraintLayout) rootView, bottomBarrier,
          dialogMarkingImage, dialogMarkingName, dialogMarkingPriceLabel, dialogMarkingPriceValue,
          dialogMarkingQuantityLabel, dialogMarkingQuantityValue, dialogMarkingStockLabel,
          dialogMarkingStockValue, dialogMarkingSwitch, dialogMarkingViewPager, guideline);
    }
    // The message carries the full resource name, for example one ending in
    // id/dialog_marking_switch when the switch is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
