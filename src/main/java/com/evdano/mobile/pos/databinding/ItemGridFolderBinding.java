/*
 * Binds the item_grid_folder layout, keeping its root ConstraintLayout and its hat and title views
 * as final references. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up every required child and builds the holder, or throws if one is absent.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class ItemGridFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hat;

  @NonNull
  public final TextView title;

  private ItemGridFolderBinding(@NonNull ConstraintLayout rootView, @NonNull View hat,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.hat = hat;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the call returns the layout's own root,
    // which bind casts. A true flag is honoured by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridFolderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup records that id and breaks out, so only the first missing view, hat before
    // title, is named.
    missingId: {
      View hat = ViewBindings.findChildViewById(rootView, R.id.hat);
      if (hat == null) {
        id = R.id.hat;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ItemGridFolderBinding((ConstraintLayout) rootView, hat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
