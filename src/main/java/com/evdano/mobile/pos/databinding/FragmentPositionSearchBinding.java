/*
 * Exposes the position search layout through typed fields: a search EditText, an ImageButton, a
 * RecyclerView, a SwipeRefreshLayout, a CardView, a divider View and a nested binding for the
 * error layout. bind finds each child by id in field order and wraps the error layout view in
 * NoAssortmentsErrorBinding. It reuses the root ConstraintLayout itself as rootContainer, so
 * getRoot() and rootContainer return the same object. Any missing required id ends binding with a
 * NullPointerException naming that id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentPositionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dictionaryButtonSearch;

  @NonNull
  public final View divider;

  /**
   * Typed as a nested binding rather than a View. Callers reach the error layout's own children
   * through this object instead of looking them up again.
   */
  @NonNull
  public final NoAssortmentsErrorBinding errorLayout;

  @NonNull
  public final CardView positionSearchCardView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final EditText saleFieldSearch;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentPositionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dictionaryButtonSearch, @NonNull View divider,
      @NonNull NoAssortmentsErrorBinding errorLayout, @NonNull CardView positionSearchCardView,
      @NonNull ConstraintLayout rootContainer, @NonNull EditText saleFieldSearch,
      @NonNull RecyclerView searchList, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.dictionaryButtonSearch = dictionaryButtonSearch;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.positionSearchCardView = positionSearchCardView;
    this.rootContainer = rootContainer;
    this.saleFieldSearch = saleFieldSearch;
    this.searchList = searchList;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. It must be non-null when attachToParent
    // is true, because attaching is a separate addView call.
    View root = inflater.inflate(R.layout.fragment_position_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dictionary_button_search;
      ImageButton dictionaryButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryButtonSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The error layout is first fetched as a plain View, so a missing error_layout reports the
      // standard message with this id. Any checks on its own children are left to
      // NoAssortmentsErrorBinding.bind on the next line.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      NoAssortmentsErrorBinding binding_errorLayout = NoAssortmentsErrorBinding.bind(errorLayout);

      id = R.id.position_search_card_view;
      CardView positionSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (positionSearchCardView == null) {
        break missingId;
      }

      // rootContainer is not looked up by id: it is the root view itself, cast to
      // ConstraintLayout. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.sale_field_search;
      EditText saleFieldSearch = ViewBindings.findChildViewById(rootView, id);
      if (saleFieldSearch == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new FragmentPositionSearchBinding((ConstraintLayout) rootView, dictionaryButtonSearch,
          divider, binding_errorLayout, positionSearchCardView, rootContainer, saleFieldSearch,
          searchList, swipe);
    }
    // Example: if every view but swipe is present, id still holds R.id.swipe when the break lands
    // here. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
