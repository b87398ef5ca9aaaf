/*
 * View binding for a layout holding one progress bar: the inflate overloads build the view tree,
 * and bind finds progressBar1 under a RelativeLayout root.
 */
package com.evdano.mobile.posui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.R;

public final class ProgressbarLayout2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar1;

  private ProgressbarLayout2Binding(RelativeLayout rootView, ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProgressbarLayout2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the view joins it only when
   * attachToParent is true, which needs a non-null parent.
   */
  public static ProgressbarLayout2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressbarLayout2Binding bind(View rootView) {
    int id;
    // If progressBar1 is missing, the break skips construction and the code below throws with the
    // resource name of that id.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      return new ProgressbarLayout2Binding((RelativeLayout) rootView, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
