/*
 * Holds typed references to the views of the moneyback_item layout, whose root is a CardView. A
 * caller gets an instance either from an inflate overload or by passing an already inflated root
 * to bind. The inflate overloads first build the layout detached, then add it to the parent if
 * asked, then hand the root to bind. bind looks up each child by ID in a fixed order. Four views
 * may be absent and are stored as null. Any other missing view stops the lookup and throws a
 * NullPointerException naming that ID, so a returned binding always has every non-null field set.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputQuantityFieldWidget;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class MoneybackItemBinding implements ViewBinding {
  /**
   * The CardView passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Null when the bound hierarchy has no child with this ID, so callers must check it before use.
   */
  @Nullable
  public final Barrier firstLineBarrier;

  /**
   * May be null like firstLineBarrier; callers must check it before setting text or visibility.
   */
  @Nullable
  public final TextView markingCodeStatus;

  @NonNull
  public final TextView moneybackAvailable;

  /**
   * May be null; bind does not stop when this guideline is absent.
   */
  @Nullable
  public final Guideline moneybackGuideline;

  /**
   * May be null; bind does not stop when this block is absent.
   */
  @Nullable
  public final LinearLayout moneybackItemBlock;

  /**
   * Guaranteed non-null, because bind throws before construction when this view is missing.
   */
  @NonNull
  public final MsImageWidget moneybackItemItemImg;

  @NonNull
  public final TextView moneybackItemSum;

  @NonNull
  public final TextView moneybackItemTitle;

  @NonNull
  public final LinearLayout moneybackMarkingAddCode;

  @NonNull
  public final LinearLayout moneybackMarkingItemBlock;

  @NonNull
  public final LinearLayout moneybackMarkingOpenList;

  @NonNull
  public final TextView moneybackMarkingOpenListTitle;

  @NonNull
  public final LinearLayout moneybackMarkingRemoveCode;

  /**
   * Last required lookup in bind, so it is only reached when all earlier required views were
   * found.
   */
  @NonNull
  public final MsInputQuantityFieldWidget moneybackQuantity;

  private MoneybackItemBinding(@NonNull CardView rootView, @Nullable Barrier firstLineBarrier,
      @Nullable TextView markingCodeStatus, @NonNull TextView moneybackAvailable,
      @Nullable Guideline moneybackGuideline, @Nullable LinearLayout moneybackItemBlock,
      @NonNull MsImageWidget moneybackItemItemImg, @NonNull TextView moneybackItemSum,
      @NonNull TextView moneybackItemTitle, @NonNull LinearLayout moneybackMarkingAddCode,
      @NonNull LinearLayout moneybackMarkingItemBlock,
      @NonNull LinearLayout moneybackMarkingOpenList,
      @NonNull TextView moneybackMarkingOpenListTitle,
      @NonNull LinearLayout moneybackMarkingRemoveCode,
      @NonNull MsInputQuantityFieldWidget moneybackQuantity) {
    this.rootView = rootView;
    this.firstLineBarrier = firstLineBarrier;
    this.markingCodeStatus = markingCodeStatus;
    this.moneybackAvailable = moneybackAvailable;
    this.moneybackGuideline = moneybackGuideline;
    this.moneybackItemBlock = moneybackItemBlock;
    this.moneybackItemItemImg = moneybackItemItemImg;
    this.moneybackItemSum = moneybackItemSum;
    this.moneybackItemTitle = moneybackItemTitle;
    this.moneybackMarkingAddCode = moneybackMarkingAddCode;
    this.moneybackMarkingItemBlock = moneybackMarkingItemBlock;
    this.moneybackMarkingOpenList = moneybackMarkingOpenList;
    this.moneybackMarkingOpenListTitle = moneybackMarkingOpenListTitle;
    this.moneybackMarkingRemoveCode = moneybackMarkingRemoveCode;
    this.moneybackQuantity = moneybackQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's own root, not the parent;
    // the parent is still passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.moneyback_item, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups search only this inflated subtree, not the parent it may have been added to.
    return bind(root);
  }

  @NonNull
  public static MoneybackItemBinding bind(@NonNull View rootView) {
    // Optional views may be null; the first missing required view is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor call and leaves id holding the ID that
    // failed. For example, if moneyback_item_sum is missing, id equals R.id.moneyback_item_sum
    // when the break fires, and the message names that resource.
    missingId: {
      // id is set even for optional lookups, but no break follows them, so a null here never
      // reaches the error path.
      id = R.id.first_line_barrier;
      Barrier firstLineBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.marking_code_status;
      TextView markingCodeStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moneyback_available;
      TextView moneybackAvailable = ViewBindings.findChildViewById(rootView, id);
      if (moneybackAvailable == null) {
        break missingId;
      }

      id = R.id.moneyback_guideline;
      Guideline moneybackGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moneyback_item_block;
      LinearLayout moneybackItemBlock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moneyback_item_item_img;
      MsImageWidget moneybackItemItemImg = ViewBindings.findChildViewById(rootView, id);
      if (moneybackItemItemImg == null) {
        break missingId;
      }

      id = R.id.moneyback_item_sum;
      TextView moneybackItemSum = ViewBindings.findChildViewById(rootView, id);
      if (moneybackItemSum == null) {
        break missingId;
      }

      id = R.id.moneyback_item_title;
      TextView moneybackItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneybackItemTitle == null) {
        break missingId;
      }

      id = R.id.moneyback_marking_add_code;
      LinearLayout moneybackMarkingAddCode = ViewBindings.findChildViewById(rootView, id);
      if (moneybackMarkingAddCode == null) {
        break missingId;
      }

      id = R.id.moneyback_marking_item_block;
      LinearLayout moneybackMarkingItemBlock = ViewBindings.findChildViewById(rootView, id);
      if (moneybackMarkingItemBlock == null) {
        break missingId;
      }

      id = R.id.moneyback_marking_open_list;
      LinearLayout moneybackMarkingOpenList = ViewBindings.findChildViewById(rootView, id);
      if (moneybackMarkingOpenList == null) {
        break missingId;
      }

      id = R.id.moneyback_marking_open_list_title;
      TextView moneybackMarkingOpenListTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneybackMarkingOpenListTitle == null) {
        break missingId;
      }

      id = R.id.moneyback_marking_remove_code;
      LinearLayout moneybackMarkingRemoveCode = ViewBindings.findChildViewById(rootView, id);
      if (moneybackMarkingRemoveCode == null) {
        break missingId;
      }

      id = R.id.moneyback_quantity;
      MsInputQuantityFieldWidget moneybackQuantity = ViewBindings.findChildViewById(rootView, id);
      if (moneybackQuantity == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; binding any other root type throws
      // ClassCastException instead of the missing-view error.
      return new MoneybackItemBinding((CardView) rootView, firstLineBarrier, markingCodeStatus,
          moneybackAvailable, moneybackGuideline, moneybackItemBlock, moneybackItemItemImg,
          moneybackItemSum, moneybackItemTitle, moneybackMarkingAddCode, moneybackMarkingItemBlock,
          moneybackMarkingOpenList, moneybackMarkingOpenListTitle, moneybackMarkingRemoveCode,
          moneybackQuantity);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
