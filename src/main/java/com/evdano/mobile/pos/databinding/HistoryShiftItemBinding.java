/*
 * Binds the LinearLayout root of the history_shift_item layout and its two required TextViews.
 * inflate delegates to bind, which checks shift_item_date, then shift_item_title. bind throws
 * naming the first one absent, or otherwise wraps both.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class HistoryShiftItemBinding implements ViewBinding {
  /**
   * bind casts its root to LinearLayout, so a root of another type throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shiftItemDate;

  @NonNull
  public final TextView shiftItemTitle;

  private HistoryShiftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView shiftItemDate,
      @NonNull TextView shiftItemTitle) {
    this.rootView = rootView;
    this.shiftItemDate = shiftItemDate;
    this.shiftItemTitle = shiftItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryShiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryShiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_shift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryShiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are missing, the error names shift_item_date, since it is checked first.
    missingId: {
      id = R.id.shift_item_date;
      TextView shiftItemDate = ViewBindings.findChildViewById(rootView, id);
      if (shiftItemDate == null) {
        break missingId;
      }

      id = R.id.shift_item_title;
      TextView shiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftItemTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new HistoryShiftItemBinding((LinearLayout) rootView, shiftItemDate, shiftItemTitle);
    }
    // Turns the failing id into its package:type/entry name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
