/*
 * Binds the fragment_hardware_scanner_stub layout, whose only required view is the TextView
 * textView5 under a ConstraintLayout root. inflate inflates the layout and calls bind, which
 * returns the binding or, when textView5 is absent, throws a NullPointerException naming that
 * view's resource.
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

public final class FragmentHardwareScannerStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView5;

  private FragmentHardwareScannerStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHardwareScannerStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardwareScannerStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hardware_scanner_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHardwareScannerStubBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it; with a single
    // lookup it can only be textView5.
    int id;
    missingId: {
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new FragmentHardwareScannerStubBinding((ConstraintLayout) rootView, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
