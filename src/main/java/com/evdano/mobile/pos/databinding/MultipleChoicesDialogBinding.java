/*
 * Binds the multiple_choices_dialog layout, a LinearLayout root that holds a single RecyclerView.
 * The inflate overloads build the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind requires the RecyclerView and casts the root.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class MultipleChoicesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws when no child has this ID.
   */
  @NonNull
  public final RecyclerView rView;

  private MultipleChoicesDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rView) {
    this.rootView = rootView;
    this.rView = rView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleChoicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's LinearLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.multiple_choices_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoicesDialogBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    missingId: {
      id = R.id.rView;
      RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new MultipleChoicesDialogBinding((LinearLayout) rootView, rView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
