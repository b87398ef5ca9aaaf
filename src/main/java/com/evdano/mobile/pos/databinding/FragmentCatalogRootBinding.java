/*
 * Binds the catalog root layout, whose only tracked child is the toolbar, exposed as a
 * ViewToolbarBinding from the posui binding package. Inflate leads to bind, which throws if
 * iToolbar is missing and casts the root to ConstraintLayout.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;

public final class FragmentCatalogRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewToolbarBinding iToolbar;

  private FragmentCatalogRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding iToolbar) {
    this.rootView = rootView;
    this.iToolbar = iToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, iToolbar is the only name the error message can report.
      id = R.id.iToolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentCatalogRootBinding((ConstraintLayout) rootView, binding_iToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
