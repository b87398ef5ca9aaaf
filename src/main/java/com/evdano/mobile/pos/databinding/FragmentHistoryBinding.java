/*
 * Binds the fragment_history layout: a LinearLayout root, a RecyclerView, a WarningHintLayout and
 * an optional delimiter view. inflate passes the inflated root to bind, which requires rView and
 * warningHintLayout and throws a NullPointerException naming the first missing one. The delimiter
 * may be absent, and it is then stored as null.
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
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null, because bind stores whatever the lookup returns without checking it; callers must
   * test it before use.
   */
  @Nullable
  public final View cashPaymentTitleDelimiter;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final WarningHintLayout warningHintLayout;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @Nullable View cashPaymentTitleDelimiter, @NonNull RecyclerView rView,
      @NonNull WarningHintLayout warningHintLayout) {
    this.rootView = rootView;
    this.cashPaymentTitleDelimiter = cashPaymentTitleDelimiter;
    this.rView = rView;
    this.warningHintLayout = warningHintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up without updating id or breaking out, so a missing delimiter never fails binding
      // and never changes which id the exception names.
      View cashPaymentTitleDelimiter = ViewBindings.findChildViewById(rootView, R.id.cash_payment_title_delimiter);
      id = R.id.rView;
      RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.warningHintLayout;
      WarningHintLayout warningHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningHintLayout == null) {
        break missingId;
      }

      // Reached only when both required views were found; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, cashPaymentTitleDelimiter, rView,
          warningHintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
