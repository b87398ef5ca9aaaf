/*
 * Gives typed access to the views of the fragment_support_chat layout: a toolbar from the posui
 * module, a WebView, a progress bar, an error panel with a retry button, and a QR code panel with
 * its image and texts. Either inflate method builds the tree and passes its root to bind. bind
 * requires all twelve child views, wraps the iToolbar child in a ViewToolbarBinding, and builds
 * the instance through the private constructor. So a returned binding never has a null field, and
 * a missing view becomes a NullPointerException naming its id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;

public final class FragmentSupportChatBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root to ConstraintLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView errorTitle;

  /**
   * Nested binding for the toolbar, built from the iToolbar child by ViewToolbarBinding.bind,
   * which comes from the com.evdano.mobile.posui package.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  /**
   * A ScrollView holding the error widgets; it is separate from qrCodeContainer, so code that
   * switches between the two panels works on these containers.
   */
  @NonNull
  public final ScrollView loadingErrorContainer;

  @NonNull
  public final ImageView noConnection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView qrCodeContainer;

  @NonNull
  public final TextView qrExplanation;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView urlText;

  /**
   * Required like every other child here; a layout without a view of this id makes bind throw
   * instead of yielding a null field.
   */
  @NonNull
  public final WebView webView;

  private FragmentSupportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull TextView errorLabel, @NonNull TextView errorTitle,
      @NonNull ViewToolbarBinding iToolbar, @NonNull ScrollView loadingErrorContainer,
      @NonNull ImageView noConnection, @NonNull ProgressBar progress,
      @NonNull ScrollView qrCodeContainer, @NonNull TextView qrExplanation,
      @NonNull ImageView qrImage, @NonNull TextView urlText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.errorLabel = errorLabel;
    this.errorTitle = errorTitle;
    this.iToolbar = iToolbar;
    this.loadingErrorContainer = loadingErrorContainer;
    this.noConnection = noConnection;
    this.progress = progress;
    this.qrCodeContainer = qrCodeContainer;
    this.qrExplanation = qrExplanation;
    this.qrImage = qrImage;
    this.urlText = urlText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attaching is done below, so with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The order of these checks decides which id is named when several views are missing; a layout
    // lacking both buttonRetry and webView reports only buttonRetry.
    missingId: {
      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the toolbar view is never null when handed to
      // ViewToolbarBinding.bind.
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.loadingErrorContainer;
      ScrollView loadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorContainer == null) {
        break missingId;
      }

      id = R.id.noConnection;
      ImageView noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qrCodeContainer;
      ScrollView qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qrExplanation;
      TextView qrExplanation = ViewBindings.findChildViewById(rootView, id);
      if (qrExplanation == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every local here passed its null check, so all the @NonNull parameters hold.
      return new FragmentSupportChatBinding((ConstraintLayout) rootView, buttonRetry, errorLabel,
          errorTitle, binding_iToolbar, loadingErrorContainer, noConnection, progress,
          qrCodeContainer, qrExplanation, qrImage, urlText, webView);
    }
    // Only a break reaches this; getResourceName maps the stored id to a package:id/name string
    // such as one ending in id/qrImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
