/*
 * Holds typed references to the views of the fragment_retail_processing2 layout, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads build the view tree and finish in
 * bind, and bind can also be called directly on a root inflated elsewhere. bind looks up each
 * required child by ID in a fixed order and throws on the first one it cannot find, naming that
 * ID. The error and toolbar children are wrapped in their own binding objects, and the root must
 * be a ConstraintLayout because bind casts it.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.customloader.CustomLoader;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;

public final class FragmentRetailProcessing2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRetailProcessingCancel;

  @NonNull
  public final AppCompatButton buttonRetailProcessingNew;

  @NonNull
  public final AppCompatButton buttonRetailProcessingRetry;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Binding for the error_retail_processing subtree, built by LotteErrorBinding.bind, so that
   * subtree's children are reached through this object rather than through a plain view.
   */
  @NonNull
  public final LotteErrorBinding errorRetailProcessing;

  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final CustomLoader loaderRetailProcessing;

  @NonNull
  public final AppCompatTextView tvRetailProcessingMessage;

  @NonNull
  public final AppCompatTextView tvRetailProcessingSecondaryMessage;

  @NonNull
  public final AppCompatTextView tvRetailProcessingStatus;

  /**
   * Private, so instances come only from bind, and only after every argument has been found.
   */
  private FragmentRetailProcessing2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRetailProcessingCancel,
      @NonNull AppCompatButton buttonRetailProcessingNew,
      @NonNull AppCompatButton buttonRetailProcessingRetry, @NonNull ConstraintLayout content,
      @NonNull LotteErrorBinding errorRetailProcessing, @NonNull ViewToolbarBinding iToolbar,
      @NonNull CustomLoader loaderRetailProcessing,
      @NonNull AppCompatTextView tvRetailProcessingMessage,
      @NonNull AppCompatTextView tvRetailProcessingSecondaryMessage,
      @NonNull AppCompatTextView tvRetailProcessingStatus) {
    this.rootView = rootView;
    this.buttonRetailProcessingCancel = buttonRetailProcessingCancel;
    this.buttonRetailProcessingNew = buttonRetailProcessingNew;
    this.buttonRetailProcessingRetry = buttonRetailProcessingRetry;
    this.content = content;
    this.errorRetailProcessing = errorRetailProcessing;
    this.iToolbar = iToolbar;
    this.loaderRetailProcessing = loaderRetailProcessing;
    this.tvRetailProcessingMessage = tvRetailProcessingMessage;
    this.tvRetailProcessingSecondaryMessage = tvRetailProcessingSecondaryMessage;
    this.tvRetailProcessingStatus = tvRetailProcessingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailProcessing2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not resolved and the
    // returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailProcessing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment stays false here and is done below, so bind always receives the layout's own root
    // rather than the parent. When attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_retail_processing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetailProcessing2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break leaves this block and falls through to the exception below; only a run that finds
    // every view reaches the return inside it.
    missingId: {
      id = R.id.button_retail_processing_cancel;
      AppCompatButton buttonRetailProcessingCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetailProcessingCancel == null) {
        break missingId;
      }

      id = R.id.button_retail_processing_new;
      AppCompatButton buttonRetailProcessingNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetailProcessingNew == null) {
        break missingId;
      }

      id = R.id.button_retail_processing_retry;
      AppCompatButton buttonRetailProcessingRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetailProcessingRetry == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_retail_processing;
      // Looked up as a plain View and then passed to LotteErrorBinding.bind, which checks that
      // subtree's own children and can throw for them as well.
      View errorRetailProcessing = ViewBindings.findChildViewById(rootView, id);
      if (errorRetailProcessing == null) {
        break missingId;
      }
      LotteErrorBinding binderrorRetailProcessing = LotteErrorBinding.bind(errorRetailProcessing);

      id = R.id.iToolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding bindiToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.loader_retail_processing;
      CustomLoader loaderRetailProcessing = ViewBindings.findChildViewById(rootView, id);
      if (loaderRetailProcessing == null) {
        break missingId;
      }

      id = R.id.tv_retail_processing_message;
      AppCompatTextView tvRetailProcessingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailProcessingMessage == null) {
        break missingId;
      }

      id = R.id.tv_retail_processing_secondary_message;
      AppCompatTextView tvRetailProcessingSecondaryMessage =
          ViewBindings.findChildViewById(rootView, id);
      if (tvRetailProcessingSecondaryMessage == null) {
        break missingId;
      }

      id = R.id.tv_retail_processing_status;
      AppCompatTextView tvRetailProcessingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailProcessingStatus == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentRetailProcessing2Binding((ConstraintLayout) rootView,
          buttonRetailProcessingCancel, buttonRetailProcessingNew, buttonRetailProcessingRetry,
          content, binderrorRetailProcessing, bindiToolbar, loaderRetailProcessing,
          tvRetailProcessingMessage, tvRetailProcessingSecondaryMessage, tvRetailProcessingStatus);
    }
    // Turns the integer ID into its full resource name in the package:type/entry form, so the
    // message ends in id/content when the content view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
