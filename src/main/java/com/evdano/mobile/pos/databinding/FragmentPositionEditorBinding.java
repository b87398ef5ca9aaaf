/*
 * Binds the position editor layout, rooted at a ScrollView, to twenty-three public view fields:
 * text views, input widgets, material buttons, a ConstraintLayout Group and a nested
 * ConstraintLayout. inflate builds the tree from R.layout.fragment_position_editor and hands it to
 * bind. bind looks up the children in the same order as the fields and jumps to a
 * NullPointerException naming the first required id it cannot find. guideline is the exception: it
 * is looked up without touching the tracked id and stored even when null. That makes it the only
 * field callers must null-check; every other field is guaranteed present once the binding exists.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputDiscountFieldWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputQuantityFieldWidgetWithFocused;
import com.evdano.mobile.pos.common.widgets.inputfield.PackQuantityFieldWidget;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class FragmentPositionEditorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MsImageWidget assortmentImg;

  @NonNull
  public final TextView cheznStatus;

  @NonNull
  public final TextView cheznStatusTitle;

  /**
   * Group is a ConstraintLayout helper rather than a container of its own. The views it affects
   * are listed in the layout, not in this class, so finding it says nothing about which views
   * those are.
   */
  @NonNull
  public final Group gMarkingCode;

  /**
   * bind stores whatever the guideline lookup returns, null included. Code that uses this field
   * must check it first, unlike every other field here.
   */
  @Nullable
  public final LinearLayout guideline;

  @NonNull
  public final TextView kktStatus;

  @NonNull
  public final TextView kktStatusTitle;

  @NonNull
  public final ConstraintLayout markingCodeDetails;

  @NonNull
  public final TextView markingCodeHint;

  @NonNull
  public final TextView markingCodeStatus;

  @NonNull
  public final TextView markingCodeTitle;

  @NonNull
  public final MaterialButton positionButtonDelete;

  @NonNull
  public final MaterialButton positionEditMarkingAddCode;

  @NonNull
  public final MaterialButton positionEditMarkingOpenListTitle;

  @NonNull
  public final MaterialButton positionEditMarkingRemoveCode;

  @NonNull
  public final MsInputDiscountFieldWidget positionFieldDiscount;

  @NonNull
  public final PackQuantityFieldWidget positionFieldPackQuantity;

  @NonNull
  public final MsInputFieldWidget positionFieldPrice;

  /**
   * This quantity widget and positionFieldQuantityNonEditable below are both required. Any layout
   * bound here must contain both ids, each with its own widget type.
   */
  @NonNull
  public final MsInputQuantityFieldWidgetWithFocused positionFieldQuantity;

  @NonNull
  public final MsInputFieldWidget positionFieldQuantityNonEditable;

  @NonNull
  public final TextView positionStock;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final TextView positionTotal;

  /**
   * Private, so instances come only from bind, after every required lookup has succeeded.
   * guideline is passed through exactly as found.
   */
  private FragmentPositionEditorBinding(@NonNull ScrollView rootView,
      @NonNull MsImageWidget assortmentImg, @NonNull TextView cheznStatus,
      @NonNull TextView cheznStatusTitle, @NonNull Group gMarkingCode,
      @Nullable LinearLayout guideline, @NonNull TextView kktStatus, @NonNull TextView kktStatusTitle,
      @NonNull ConstraintLayout markingCodeDetails, @NonNull TextView markingCodeHint,
      @NonNull TextView markingCodeStatus, @NonNull TextView markingCodeTitle,
      @NonNull MaterialButton positionButtonDelete,
      @NonNull MaterialButton positionEditMarkingAddCode,
      @NonNull MaterialButton positionEditMarkingOpenListTitle,
      @NonNull MaterialButton positionEditMarkingRemoveCode,
      @NonNull MsInputDiscountFieldWidget positionFieldDiscount,
      @NonNull PackQuantityFieldWidget positionFieldPackQuantity,
      @NonNull MsInputFieldWidget positionFieldPrice,
      @NonNull MsInputQuantityFieldWidgetWithFocused positionFieldQuantity,
      @NonNull MsInputFieldWidget positionFieldQuantityNonEditable,
      @NonNull TextView positionStock, @NonNull TextView positionTitle,
      @NonNull TextView positionTotal) {
    this.rootView = rootView;
    this.assortmentImg = assortmentImg;
    this.cheznStatus = cheznStatus;
    this.cheznStatusTitle = cheznStatusTitle;
    this.gMarkingCode = gMarkingCode;
    this.guideline = guideline;
    this.kktStatus = kktStatus;
    this.kktStatusTitle = kktStatusTitle;
    this.markingCodeDetails = markingCodeDetails;
    this.markingCodeHint = markingCodeHint;
    this.markingCodeStatus = markingCodeStatus;
    this.markingCodeTitle = markingCodeTitle;
    this.positionButtonDelete = positionButtonDelete;
    this.positionEditMarkingAddCode = positionEditMarkingAddCode;
    this.positionEditMarkingOpenListTitle = positionEditMarkingOpenListTitle;
    this.positionEditMarkingRemoveCode = positionEditMarkingRemoveCode;
    this.positionFieldDiscount = positionFieldDiscount;
    this.positionFieldPackQuantity = positionFieldPackQuantity;
    this.positionFieldPrice = positionFieldPrice;
    this.positionFieldQuantity = positionFieldQuantity;
    this.positionFieldQuantityNonEditable = positionFieldQuantityNonEditable;
    this.positionStock = positionStock;
    this.positionTitle = positionTitle;
    this.positionTotal = positionTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload pattern, parent only lends layout params while inflating. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_position_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each required lookup so the code after the block can name the failure.
    // Example: if assortment_img exists but chezn_status does not, id holds R.id.chezn_status at
    // the break, and the exception names that resource.
    missingId: {
      id = R.id.assortment_img;
      MsImageWidget assortmentImg = ViewBindings.findChildViewById(rootView, id);
      if (assortmentImg == null) {
        break missingId;
      }

      id = R.id.chezn_status;
      TextView cheznStatus = ViewBindings.findChildViewById(rootView, id);
      if (cheznStatus == null) {
        break missingId;
      }

      id = R.id.chezn_status_title;
      TextView cheznStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (cheznStatusTitle == null) {
        break missingId;
      }

      id = R.id.g_marking_code;
      // A Group with this id that has been replaced by another view class would fail the
      // assignment with ClassCastException, because the generic lookup casts to the declared type.
      Group gMarkingCode = ViewBindings.findChildViewById(rootView, id);
      if (gMarkingCode == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayout guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // The guideline lookup above does not assign id, so id still held R.id.g_marking_code until
      // this line. A missing guideline therefore never appears in the error message and never
      // stops binding.
      id = R.id.kkt_status;
      TextView kktStatus = ViewBindings.findChildViewById(rootView, id);
      if (kktStatus == null) {
        break missingId;
      }

      id = R.id.kkt_status_title;
      TextView kktStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (kktStatusTitle == null) {
        break missingId;
      }

      id = R.id.marking_code_details;
      ConstraintLayout markingCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeDetails == null) {
        break missingId;
      }

      id = R.id.marking_code_hint;
      TextView markingCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeHint == null) {
        break missingId;
      }

      id = R.id.marking_code_status;
      TextView markingCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeStatus == null) {
        break missingId;
      }

      id = R.id.marking_code_title;
      TextView markingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeTitle == null) {
        break missingId;
      }

      // The four MaterialButton lookups that start here follow the same rule as the text views. A
      // missing button aborts the whole bind, so none of these fields can be null.
      id = R.id.position_button_delete;
      MaterialButton positionButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (positionButtonDelete == null) {
        break missingId;
      }

      id = R.id.position_edit_marking_add_code;
      MaterialButton positionEditMarkingAddCode = ViewBindings.findChildViewById(rootView, id);
      if (positionEditMarkingAddCode == null) {
        break missingId;
      }

      id = R.id.position_edit_marking_open_list_title;
      MaterialButton positionEditMarkingOpenListTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionEditMarkingOpenListTitle == null) {
        break missingId;
      }

      id = R.id.position_edit_marking_remove_code;
      MaterialButton positionEditMarkingRemoveCode = ViewBindings.findChildViewById(rootView, id);
      if (positionEditMarkingRemoveCode == null) {
        break missingId;
      }

      id = R.id.position_field_discount;
      MsInputDiscountFieldWidget positionFieldDiscount = ViewBindings.findChildViewById(rootView, id);
      if (positionFieldDiscount == null) {
        break missingId;
      }

      id = R.id.position_field_pack_quantity;
      PackQuantityFieldWidget positionFieldPackQuantity = ViewBindings.findChildViewById(rootView, id);
      if (positionFieldPackQuantity == null) {
        break missingId;
      }

      id = R.id.position_field_price;
      MsInputFieldWidget positionFieldPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionFieldPrice == null) {
        break missingId;
      }

      id = R.id.position_field_quantity;
      // The declared widget class must match exactly or be a supertype of the view in the layout.
      // Otherwise the generic lookup's implicit cast throws ClassCastException here instead of the
      // missing-view message.
      MsInputQuantityFieldWidgetWithFocused positionFieldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (positionFieldQuantity == null) {
        break missingId;
      }

      id = R.id.position_field_quantity_non_editable;
      MsInputFieldWidget positionFieldQuantityNonEditable = ViewBindings.findChildViewById(rootView, id);
      if (positionFieldQuantityNonEditable == null) {
        break missingId;
      }

      id = R.id.position_stock;
      TextView positionStock = ViewBindings.findChildViewById(rootView, id);
      if (positionStock == null) {
        break missingId;
      }

      id = R.id.position_title;
      TextView positionTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionTitle == null) {
        break missingId;
      }

      id = R.id.position_total;
      TextView positionTotal = ViewBindings.findChildViewById(rootView, id);
      if (positionTotal == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all required lookups succeed. A layout whose top
      // element is not a ScrollView still fails here with ClassCastException.
      return new FragmentPositionEditorBinding((ScrollView) rootView, assortmentImg, cheznStatus,
          cheznStatusTitle, gMarkingCode, guideline, kktStatus, kktStatusTitle, markingCodeDetails,
          markingCodeHint, markingCodeStatus, markingCodeTitle, positionButtonDelete,
          positionEditMarkingAddCode, positionEditMarkingOpenListTitle, positionEditMarkingRemoveCode,
          positionFieldDiscount, positionFieldPackQuantity, positionFieldPrice, positionFieldQuantity,
          positionFieldQuantityNonEditable, positionStock, positionTitle, positionTotal);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. This call can
    // itself throw Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
