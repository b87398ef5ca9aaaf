/*
 * Gives typed references to the views of the fragment_marking_code_list layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree from that layout and hands
 * its root to bind. bind looks up each of nine required children by id in a fixed order and builds
 * the object only when all of them are found. The first absent one stops the lookup and raises a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class FragmentMarkingCodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout markingCodeListAddCode;

  @NonNull
  public final LinearLayout markingCodeListAssortment;

  @NonNull
  public final MsImageWidget markingCodeListAssortmentImage;

  @NonNull
  public final TextView markingCodeListAssortmentTitle;

  @NonNull
  public final LinearLayout markingCodeListButtons;

  @NonNull
  public final View markingCodeListDividerBottom;

  @NonNull
  public final View markingCodeListDividerTop;

  @NonNull
  public final LinearLayout markingCodeListRemoveCode;

  @NonNull
  public final RecyclerView markingCodeListRv;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded; the constructor itself stores its arguments without checking them.
   */
  private FragmentMarkingCodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout markingCodeListAddCode, @NonNull LinearLayout markingCodeListAssortment,
      @NonNull MsImageWidget markingCodeListAssortmentImage,
      @NonNull TextView markingCodeListAssortmentTitle, @NonNull LinearLayout markingCodeListButtons,
      @NonNull View markingCodeListDividerBottom, @NonNull View markingCodeListDividerTop,
      @NonNull LinearLayout markingCodeListRemoveCode, @NonNull RecyclerView markingCodeListRv) {
    this.rootView = rootView;
    this.markingCodeListAddCode = markingCodeListAddCode;
    this.markingCodeListAssortment = markingCodeListAssortment;
    this.markingCodeListAssortmentImage = markingCodeListAssortmentImage;
    this.markingCodeListAssortmentTitle = markingCodeListAssortmentTitle;
    this.markingCodeListButtons = markingCodeListButtons;
    this.markingCodeListDividerBottom = markingCodeListDividerBottom;
    this.markingCodeListDividerTop = markingCodeListDividerTop;
    this.markingCodeListRemoveCode = markingCodeListRemoveCode;
    this.markingCodeListRv = markingCodeListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkingCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkingCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // attaching is done by hand below. This way bind receives the inflated layout root, not the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_marking_code_list, parent, false);
    // attachToParent true requires a non-null parent, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkingCodeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after any break the variable names exactly
      // the view that was missing. With both add_code and assortment absent, the break happens at
      // this first check and the message names only add_code.
      id = R.id.marking_code_list_add_code;
      LinearLayout markingCodeListAddCode = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListAddCode == null) {
        break missingId;
      }

      id = R.id.marking_code_list_assortment;
      LinearLayout markingCodeListAssortment = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListAssortment == null) {
        break missingId;
      }

      id = R.id.marking_code_list_assortment_image;
      MsImageWidget markingCodeListAssortmentImage = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListAssortmentImage == null) {
        break missingId;
      }

      id = R.id.marking_code_list_assortment_title;
      TextView markingCodeListAssortmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListAssortmentTitle == null) {
        break missingId;
      }

      id = R.id.marking_code_list_buttons;
      LinearLayout markingCodeListButtons = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListButtons == null) {
        break missingId;
      }

      id = R.id.marking_code_list_divider_bottom;
      View markingCodeListDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListDividerBottom == null) {
        break missingId;
      }

      id = R.id.marking_code_list_divider_top;
      View markingCodeListDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListDividerTop == null) {
        break missingId;
      }

      id = R.id.marking_code_list_remove_code;
      LinearLayout markingCodeListRemoveCode = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListRemoveCode == null) {
        break missingId;
      }

      id = R.id.marking_code_list_rv;
      RecyclerView markingCodeListRv = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeListRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMarkingCodeListBinding((ConstraintLayout) rootView,
          markingCodeListAddCode, markingCodeListAssortment, markingCodeListAssortmentImage,
          markingCodeListAssortmentTitle, markingCodeListButtons, markingCodeListDividerBottom,
          markingCodeListDividerTop, markingCodeListRemoveCode, markingCodeListRv);
    }
    // getResourceName gives the package:type/entry form, so a missing list view yields a message
    // ending in id/marking_code_list_rv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
