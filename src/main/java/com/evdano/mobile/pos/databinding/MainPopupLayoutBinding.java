/*
 * Binds the main_popup_layout layout, whose root is a CardView holding a RecyclerView, rvItems.
 * The inflate overloads pass the inflated root to bind, which returns the holder when rvItems is
 * found and throws otherwise.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class MainPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvItems;

  private MainPopupLayoutBinding(@NonNull CardView rootView, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CardView root itself. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.main_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the block has one exit by break, taken when rv_items is
    // missing.
    missingId: {
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, R.id.rv_items);
      if (rvItems == null) {
        id = R.id.rv_items;
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CardView.
      return new MainPopupLayoutBinding((CardView) rootView, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
