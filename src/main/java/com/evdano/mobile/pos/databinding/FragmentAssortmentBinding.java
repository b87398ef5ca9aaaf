/*
 * Turns the assortment screen's layout into one object whose fields are its typed child views.
 * inflate loads R.layout.fragment_assortment and hands the layout root to bind. bind looks each
 * child up by id, wraps the two included layouts in their own binding classes, and passes
 * everything to the private constructor. If a required view is absent, bind throws a
 * NullPointerException naming its id, so a caller gets a complete binding or none.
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

public final class FragmentAssortmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chequeTitleDelimiter;

  @NonNull
  public final NoAssortmentsErrorBinding errorLayout;

  /**
   * Not a separate child: bind casts the layout root itself and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView saleProductsList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Binding for an included layout, built by WidgetWarningHintButtonLayoutBinding.bind on the view
   * found under R.id.warningHintButtonLayout.
   */
  @NonNull
  public final WidgetWarningHintButtonLayoutBinding warningHintButtonLayout;

  private FragmentAssortmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chequeTitleDelimiter, @NonNull NoAssortmentsErrorBinding errorLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView saleProductsList,
      @NonNull SwipeRefreshLayout swipe,
      @NonNull WidgetWarningHintButtonLayoutBinding warningHintButtonLayout) {
    this.rootView = rootView;
    this.chequeTitleDelimiter = chequeTitleDelimiter;
    this.errorLayout = errorLayout;
    this.rootContainer = rootContainer;
    this.saleProductsList = saleProductsList;
    this.swipe = swipe;
    this.warningHintButtonLayout = warningHintButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssortmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssortmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still shapes the root's layout
    // params, but inflate then returns the layout root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_assortment, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssortmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported below.
    int id;
    // Every successful path returns from inside the nesting, so the break below is reached only
    // after some required lookup returned null.
    missingId: {
      View chequeTitleDelimiter = ViewBindings.findChildViewById(rootView, R.id.cheque_title_delimiter);
      // id is set just before each required lookup, so after the break it still names the one that
      // failed, for example R.id.sale_products_list when the list is missing.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, R.id.error_layout);
      if (errorLayout != null) {
        // Wraps the found view in its own binding so callers reach its children through the
        // errorLayout field.
        NoAssortmentsErrorBinding binding_errorLayout = NoAssortmentsErrorBinding.bind(errorLayout);
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
        id = R.id.sale_products_list;
        RecyclerView saleProductsList = ViewBindings.findChildViewById(rootView, R.id.sale_products_list);
        if (saleProductsList != null) {
          id = R.id.swipe;
          SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
          if (swipe != null) {
            id = R.id.warningHintButtonLayout;
            View warningHintButtonLayout = ViewBindings.findChildViewById(rootView, R.id.warningHintButtonLayout);
            if (warningHintButtonLayout != null) {
              WidgetWarningHintButtonLayoutBinding binding_warningHintButtonLayout = WidgetWarningHintButtonLayoutBinding.bind(warningHintButtonLayout);
              return new FragmentAssortmentBinding((ConstraintLayout) rootView, chequeTitleDelimiter,
                  binding_errorLayout, rootContainer, saleProductsList, swipe,
                  binding_warningHintButtonLayout);
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName gives the full package:type/entry form, so a missing refresh layout is
    // reported with a name ending in id/swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
