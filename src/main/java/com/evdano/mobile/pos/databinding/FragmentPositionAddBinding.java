/*
 * Holds typed references to the seven named views of the position add layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.fragment_position_add and delegates to
 * bind. bind resolves each required id in turn and only then calls the private constructor, so
 * every public field is non-null once an instance exists. The widget fields use the app's own
 * input and image widget classes, so the layout must declare those exact types at those ids.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputQuantityFieldWidget;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class FragmentPositionAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsImageWidget assortmentImg;

  @NonNull
  public final MsInputQuantityFieldWidget positionFieldQuantity;

  @NonNull
  public final MsInputFieldWidget positionPrice;

  @NonNull
  public final TextView positionStock;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final TextView positionTotal;

  @NonNull
  public final ScrollView scrollView2;

  private FragmentPositionAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsImageWidget assortmentImg,
      @NonNull MsInputQuantityFieldWidget positionFieldQuantity,
      @NonNull MsInputFieldWidget positionPrice, @NonNull TextView positionStock,
      @NonNull TextView positionTitle, @NonNull TextView positionTotal,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.assortmentImg = assortmentImg;
    this.positionFieldQuantity = positionFieldQuantity;
    this.positionPrice = positionPrice;
    this.positionStock = positionStock;
    this.positionTitle = positionTitle;
    this.positionTotal = positionTotal;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-attach rule holds here: parent only supplies layout params during
    // inflation. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_position_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the break skips
    // the return, id still names the view that was missing. Only the first absent view in this
    // order is reported, even if several are missing.
    missingId: {
      id = R.id.assortment_img;
      MsImageWidget assortmentImg = ViewBindings.findChildViewById(rootView, id);
      if (assortmentImg == null) {
        break missingId;
      }

      id = R.id.position_field_quantity;
      // findChildViewById is generic, so a view with this id but of another class passes the null
      // check's lookup. It then fails with ClassCastException on this assignment, not with the
      // missing-view message.
      MsInputQuantityFieldWidget positionFieldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (positionFieldQuantity == null) {
        break missingId;
      }

      id = R.id.position_price;
      MsInputFieldWidget positionPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionPrice == null) {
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

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. A root of any other
      // type throws ClassCastException here, after all seven lookups have passed.
      return new FragmentPositionAddBinding((ConstraintLayout) rootView, assortmentImg,
          positionFieldQuantity, positionPrice, positionStock, positionTitle, positionTotal,
          scrollView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
