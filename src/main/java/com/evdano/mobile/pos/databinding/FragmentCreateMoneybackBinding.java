/*
 * Binds the views of the fragment_create_moneyback layout to typed fields. inflate builds the view
 * tree from the layout, and bind finds each required child by id. bind passes these children,
 * together with bindings built for the two included layouts, to the private constructor. Every
 * field is final and set once, so a binding reflects the tree it was bound from. Use inflate to
 * create a new tree, or bind when a tree already exists. The inflate path ends in bind, which
 * throws if any of the seven required views is absent.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;

public final class FragmentCreateMoneybackBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included error layout, built by FragmentHistoryErrorBinding.bind from the view
   * found under error_layout, so callers reach that layout's children through it.
   */
  @NonNull
  public final FragmentHistoryErrorBinding errorLayout;

  /**
   * Binding for the included toolbar layout, built the same way through ViewToolbarBinding.bind
   * rather than stored as a raw view.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final LinearLayout moneybackBottomLayout;

  @NonNull
  public final View moneybackDivider;

  @NonNull
  public final RecyclerView moneybackRview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton salesReturnBtnCreateMoneyback;

  private FragmentCreateMoneybackBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentHistoryErrorBinding errorLayout, @NonNull ViewToolbarBinding iToolbar,
      @NonNull LinearLayout moneybackBottomLayout, @NonNull View moneybackDivider,
      @NonNull RecyclerView moneybackRview, @NonNull ProgressBar progress,
      @NonNull AppCompatButton salesReturnBtnCreateMoneyback) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.iToolbar = iToolbar;
    this.moneybackBottomLayout = moneybackBottomLayout;
    this.moneybackDivider = moneybackDivider;
    this.moneybackRview = moneybackRview;
    this.progress = progress;
    this.salesReturnBtnCreateMoneyback = salesReturnBtnCreateMoneyback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMoneybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container to resolve its layout_ attributes against
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMoneybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. attachToRoot
    // is false so that the call returns the layout root, which bind needs, rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_create_moneyback, parent, false);
    // attachToParent set to true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMoneybackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.error_layout;
      // Lookup order fixes which id is reported: if both error_layout and progress are missing, id
      // still holds error_layout when the block is left, so the message names it.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      FragmentHistoryErrorBinding binding_errorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

      id = R.id.iToolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.moneyback_bottom_layout;
      LinearLayout moneybackBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneybackBottomLayout == null) {
        break missingId;
      }

      id = R.id.moneyback_divider;
      View moneybackDivider = ViewBindings.findChildViewById(rootView, id);
      if (moneybackDivider == null) {
        break missingId;
      }

      id = R.id.moneyback_rview;
      RecyclerView moneybackRview = ViewBindings.findChildViewById(rootView, id);
      if (moneybackRview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sales_return_btn_create_moneyback;
      AppCompatButton salesReturnBtnCreateMoneyback = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnBtnCreateMoneyback == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the layout root
      // to be a RelativeLayout, otherwise it throws ClassCastException.
      return new FragmentCreateMoneybackBinding((RelativeLayout) rootView, binding_errorLayout,
          binding_iToolbar, moneybackBottomLayout, moneybackDivider, moneybackRview, progress,
          salesReturnBtnCreateMoneyback);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
