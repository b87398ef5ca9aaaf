/*
 * View binding for activity_web, a ConstraintLayout containing a WebView and its progress bar.
 * bind finds both by id, checking web_view first, and throws with the missing id's resource name
 * if either is absent.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgress;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar webViewProgress) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; breaking out of the labelled block uses it to build the error
    // message.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_progress;
      // Reached only if web_view was found, so a layout lacking both views reports web_view.
      ProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, webView, webViewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
