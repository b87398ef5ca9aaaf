/*
 * Binds the fragment_main_sale layout: a CoordinatorLayout root with one required
 * FragmentContainerView, fcvSale, and two optional views, fcvCheque and vSeparator. bind stores
 * whatever the optional lookups return, so those two fields may be null and callers must check
 * them before use. fcvSale is verified, and bind throws if it is missing.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

/**
 * A view binding class for a fragment's layout.
 */
public final class FragmentMainSaleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the inflated layout has no view with R.id.fcv_cheque, since bind records the lookup
   * result unchecked.
   */
  @Nullable
  public final FragmentContainerView fcvCheque;

  @NonNull
  public final FragmentContainerView fcvSale;

  /**
   * May be null in the same way as fcvCheque.
   */
  @Nullable
  public final View vSeparator;

  private FragmentMainSaleBinding(@NonNull CoordinatorLayout rootView,
      @Nullable FragmentContainerView fcvCheque, @NonNull FragmentContainerView fcvSale,
      @Nullable View vSeparator) {
    this.rootView = rootView;
    this.fcvCheque = fcvCheque;
    this.fcvSale = fcvSale;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by addView, so root is the
    // CoordinatorLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_main_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSaleBinding bind(@NonNull View rootView) {
    // Only fcv_sale is required; the cheque container and separator may be absent.
    int id;
    missingId: {
      id = R.id.fcv_cheque;
      // No null check: a missing cheque container is stored as null rather than ending the lookup.
      FragmentContainerView fcvCheque = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fcv_sale;
      FragmentContainerView fcvSale = ViewBindings.findChildViewById(rootView, id);
      if (fcvSale == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);

      return new FragmentMainSaleBinding((CoordinatorLayout) rootView, fcvCheque, fcvSale,
          vSeparator);
    }
    // The later optional lookup changes id only after fcv_sale has passed, so whenever this line
    // runs id is still R.id.fcv_sale, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
