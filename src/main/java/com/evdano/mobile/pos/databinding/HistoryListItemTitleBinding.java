/*
 * Binds the LinearLayout root of the history_list_item_title layout and its four required
 * TextViews. inflate delegates to bind, which checks counterparty, date, sum and type in that
 * order. bind throws naming the first one missing, or otherwise wraps all four.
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

public final class HistoryListItemTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterparty;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView type;

  private HistoryListItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterparty, @NonNull TextView date, @NonNull TextView sum,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.counterparty = counterparty;
    this.date = date;
    this.sum = sum;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; a non-null parent still
    // supplies its layout parameters, and a true attachToParent requires that parent.
    View root = inflater.inflate(R.layout.history_list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so a root with neither date nor type reports date.
    missingId: {
      id = R.id.counterparty;
      TextView counterparty = ViewBindings.findChildViewById(rootView, id);
      if (counterparty == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Only reached once all four views were found.
      return new HistoryListItemTitleBinding((LinearLayout) rootView, counterparty, date, sum,
          type);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
