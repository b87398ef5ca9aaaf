/*
 * Wraps the swipe_recycle_layout layout, a LinearLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, plus a delimiter view that may or may not be present. Both inflate overloads end
 * in bind. bind requires the RecyclerView and SwipeRefreshLayout but tolerates a missing
 * delimiter, storing null for it.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class SwipeRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable because bind takes whatever the lookup returns; callers must null-check it before
   * use.
   */
  @Nullable
  public final View chequeTitleDelimiter;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private SwipeRecycleLayoutBinding(@NonNull LinearLayout rootView,
      @Nullable View chequeTitleDelimiter, @NonNull RecyclerView rView,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.chequeTitleDelimiter = chequeTitleDelimiter;
    this.rView = rView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the view is attached by the explicit addView when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.swipe_recycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRecycleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Looked up without touching id and never checked, so its absence leaves
      // chequeTitleDelimiter null instead of breaking out. If rView is then missing, the message
      // names rView, not the delimiter.
      View chequeTitleDelimiter = ViewBindings.findChildViewById(rootView, R.id.cheque_title_delimiter);
      id = R.id.rView;
      RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SwipeRecycleLayoutBinding((LinearLayout) rootView, chequeTitleDelimiter, rView,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
