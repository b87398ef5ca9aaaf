/*
 * Wraps the order selector layout, whose LinearLayout root must contain a WarningHintLayout.
 * inflate creates the layout and bind finds that single view, throwing a NullPointerException with
 * its resource name when it is absent.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentOrderSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WarningHintLayout warningHintLayout;

  private FragmentOrderSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull WarningHintLayout warningHintLayout) {
    this.rootView = rootView;
    this.warningHintLayout = warningHintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; a true attachToParent then
    // adds it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSelectorBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.warningHintLayout;
      // The only lookup, so a failure always reports warningHintLayout.
      WarningHintLayout warningHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningHintLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a LinearLayout.
      return new FragmentOrderSelectorBinding((LinearLayout) rootView, warningHintLayout);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
