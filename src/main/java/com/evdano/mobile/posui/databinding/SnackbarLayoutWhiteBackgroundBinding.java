/*
 * View binding for the white-background snackbar layout. bind finds the header text, the label
 * text and the top bar under a ConstraintLayout root, and it throws if any of them is absent. The
 * inflate overloads build the tree and then delegate to bind.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.R;

public final class SnackbarLayoutWhiteBackgroundBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView noHeader;

  public final TextView noLabel;

  public final View topBar;

  private SnackbarLayoutWhiteBackgroundBinding(ConstraintLayout rootView, TextView noHeader,
      TextView noLabel, View topBar) {
    this.rootView = rootView;
    this.noHeader = noHeader;
    this.noLabel = noLabel;
    this.topBar = topBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SnackbarLayoutWhiteBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached, so the parent's layout params are applied, and it is then
   * added manually when attachToParent is true, which needs a non-null parent.
   */
  public static SnackbarLayoutWhiteBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_layout_white_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SnackbarLayoutWhiteBackgroundBinding bind(View rootView) {
    int id;
    // Lookups run in the order no_header, no_label, top_bar, and id always holds the one just
    // searched. After a break, the error therefore names the first missing view: no_label when
    // both no_label and top_bar are absent.
    missingId: {
      id = R.id.no_header;
      TextView noHeader = ViewBindings.findChildViewById(rootView, id);
      if (noHeader == null) {
        break missingId;
      }

      id = R.id.no_label;
      TextView noLabel = ViewBindings.findChildViewById(rootView, id);
      if (noLabel == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new SnackbarLayoutWhiteBackgroundBinding((ConstraintLayout) rootView, noHeader, noLabel,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
