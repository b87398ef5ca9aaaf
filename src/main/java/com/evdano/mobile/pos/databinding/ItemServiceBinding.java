/*
 * Wraps the item_service layout: a ConstraintLayout root with picture, price and title children.
 * Both inflate overloads end in bind, which looks the three children up in that order. It returns
 * a holder only if all exist, otherwise it throws with the first missing id.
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
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsImageWidget picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemServiceBinding(@NonNull ConstraintLayout rootView, @NonNull MsImageWidget picture,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.picture = picture;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is its own root.
    // Attaching is done by addView only when the flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup assigns id before breaking, so id is always set when control reaches the
    // code after this block.
    missingId: {
      MsImageWidget picture = ViewBindings.findChildViewById(rootView, R.id.picture);
      if (picture == null) {
        id = R.id.picture;
        break missingId;
      }

      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only when picture, price and title were all found.
      return new ItemServiceBinding((ConstraintLayout) rootView, picture, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
