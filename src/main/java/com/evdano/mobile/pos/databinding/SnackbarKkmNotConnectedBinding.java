/*
 * Wraps the snackbar_kkm_not_connected layout, a LinearLayout root with a single required
 * TextView. Either inflate overload ends in bind, which fails with the resource name if that
 * TextView is absent.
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

public final class SnackbarKkmNotConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noHeader;

  private SnackbarKkmNotConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noHeader) {
    this.rootView = rootView;
    this.noHeader = noHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarKkmNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarKkmNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself, then adds it to parent
    // only on request. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.snackbar_kkm_not_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarKkmNotConnectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // With only one required view, a break here always means no_header was not found, so id holds
    // R.id.no_header when the message is built.
    missingId: {
      id = R.id.no_header;
      TextView noHeader = ViewBindings.findChildViewById(rootView, id);
      if (noHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SnackbarKkmNotConnectedBinding((LinearLayout) rootView, noHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
