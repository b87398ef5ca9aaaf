/*
 * Binds the fragment_create_moneyback_in_graph layout, whose root is a RelativeLayout, to typed
 * fields for nine required children, with the error_layout include wrapped in a
 * FragmentHistoryErrorBinding. inflate inflates the view detached, attaches it by hand on request,
 * then calls bind. bind looks up each id in a fixed order and breaks out at the first null with id
 * left on that view, then throws a NullPointerException carrying the resource name. Otherwise it
 * casts the root and builds the binding.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdano.mobile.pos.R;

public final class FragmentCreateMoneybackInGraphBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() gives callers the layout's root without a cast.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appbar;

  /**
   * Nested binding for the error include; its own children are resolved by
   * FragmentHistoryErrorBinding.bind.
   */
  public final FragmentHistoryErrorBinding errorLayout;

  public final LinearLayout moneybackBottomLayout;

  public final View moneybackDivider;

  public final RecyclerView moneybackRview;

  public final ProgressBar progress;

  public final AppCompatButton salesReturnBtnCreateMoneyback;

  public final View titleDelimiter;

  public final MaterialToolbar toolbar;

  private FragmentCreateMoneybackInGraphBinding(RelativeLayout rootView, AppBarLayout appbar,
      FragmentHistoryErrorBinding errorLayout, LinearLayout moneybackBottomLayout,
      View moneybackDivider, RecyclerView moneybackRview, ProgressBar progress,
      AppCompatButton salesReturnBtnCreateMoneyback, View titleDelimiter,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorLayout = errorLayout;
    this.moneybackBottomLayout = moneybackBottomLayout;
    this.moneybackDivider = moneybackDivider;
    this.moneybackRview = moneybackRview;
    this.progress = progress;
    this.salesReturnBtnCreateMoneyback = salesReturnBtnCreateMoneyback;
    this.titleDelimiter = titleDelimiter;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateMoneybackInGraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateMoneybackInGraphBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; adding the view to it is done below.
    View root = inflater.inflate(R.layout.fragment_create_moneyback_in_graph, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreateMoneybackInGraphBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Kept as a plain View because it is passed straight to the nested bind.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // An exception thrown by this nested bind propagates as it is rather than through the
      // missing-id path below.
      FragmentHistoryErrorBinding binding_errorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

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
      // In this layout progress is a plain ProgressBar, not a nested binding.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sales_return_btn_create_moneyback;
      AppCompatButton salesReturnBtnCreateMoneyback = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnBtnCreateMoneyback == null) {
        break missingId;
      }

      id = R.id.title_delimiter;
      View titleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (titleDelimiter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine lookups pass, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new FragmentCreateMoneybackInGraphBinding((RelativeLayout) rootView, appbar,
          binding_errorLayout, moneybackBottomLayout, moneybackDivider, moneybackRview, progress,
          salesReturnBtnCreateMoneyback, titleDelimiter, toolbar);
    }
    // For example, when no toolbar is found, id equals R.id.toolbar and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
