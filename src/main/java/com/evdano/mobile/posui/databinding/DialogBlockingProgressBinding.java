/*
 * View binding for the blocking progress dialog layout: inflate builds the view tree, and bind
 * finds the progress bar by id under a RelativeLayout root.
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

public final class DialogBlockingProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar blockingProgressBar;

  private DialogBlockingProgressBinding(RelativeLayout rootView,
      ProgressBar blockingProgressBar) {
    this.rootView = rootView;
    this.blockingProgressBar = blockingProgressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogBlockingProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still applies the parent's layout params, and the view is
   * added manually only when asked; parent must be non-null in that case.
   */
  public static DialogBlockingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_blocking_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBlockingProgressBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, which puts the
    // resource name of the missing view in a NullPointerException; a root that is not a
    // RelativeLayout fails the cast instead.
    missingId: {
      id = R.id.blocking_progress_bar;
      ProgressBar blockingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockingProgressBar == null) {
        break missingId;
      }

      return new DialogBlockingProgressBinding((RelativeLayout) rootView, blockingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
