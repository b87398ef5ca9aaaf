/*
 * Holds references to the catalog screen's views, including a nested binding for the error layout.
 * Inflate delegates to bind, which checks the required children in order and throws on the first
 * missing one. The root view is stored twice, as rootView and as rootContainer.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoAssortmentsErrorBinding errorLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView saleProductsList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoAssortmentsErrorBinding errorLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView saleProductsList,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.rootContainer = rootContainer;
    this.saleProductsList = saleProductsList;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs before sale_products_list and swipe are checked, so this work is done even when a
      // later required view turns out to be missing.
      NoAssortmentsErrorBinding binding_errorLayout = NoAssortmentsErrorBinding.bind(errorLayout);

      // Not a child lookup, so it can never be missing; getRoot() and rootContainer return the
      // same object.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.sale_products_list;
      RecyclerView saleProductsList = ViewBindings.findChildViewById(rootView, id);
      if (saleProductsList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new FragmentCatalogBinding((ConstraintLayout) rootView, binding_errorLayout,
          rootContainer, saleProductsList, swipe);
    }
    // id holds the last ID tried; e.g. R.id.swipe when only swipe is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
