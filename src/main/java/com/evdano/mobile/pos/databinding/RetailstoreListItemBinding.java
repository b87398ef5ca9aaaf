/*
 * Binds the retailstore_list_item layout, exposing two text views for the store's name and info.
 * The inflate overloads build the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind requires both views and keeps the root as a plain View without casting.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class RetailstoreListItemBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so bind accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView retailstoreFieldInfo;

  @NonNull
  public final TextView retailstoreFieldName;

  private RetailstoreListItemBinding(@NonNull View rootView,
      @NonNull TextView retailstoreFieldInfo, @NonNull TextView retailstoreFieldName) {
    this.rootView = rootView;
    this.retailstoreFieldInfo = retailstoreFieldInfo;
    this.retailstoreFieldName = retailstoreFieldName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailstoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailstoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own root, not the parent.
    View root = inflater.inflate(R.layout.retailstore_list_item, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null one fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailstoreListItemBinding bind(@NonNull View rootView) {
    // The first missing required view is reported by its ID.
    int id;
    // For example, if only retailstore_field_name is missing, the info lookup succeeds, id then
    // holds R.id.retailstore_field_name, and the break sends that name to the exception message.
    missingId: {
      id = R.id.retailstore_field_info;
      TextView retailstoreFieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (retailstoreFieldInfo == null) {
        break missingId;
      }

      id = R.id.retailstore_field_name;
      TextView retailstoreFieldName = ViewBindings.findChildViewById(rootView, id);
      if (retailstoreFieldName == null) {
        break missingId;
      }

      // No cast is applied, so unlike bindings with a typed root, this step cannot throw
      // ClassCastException.
      return new RetailstoreListItemBinding(rootView, retailstoreFieldInfo, retailstoreFieldName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
