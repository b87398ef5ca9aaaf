/*
 * Holds typed references to the views of the fragment_retail_processing layout, including two
 * barriers and a delimiter view that the other retail-processing binding does not have. The
 * inflate overloads create the view tree and pass its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind fetches each required child by ID in a fixed order,
 * stops at the first one that is absent, and throws with that ID's resource name. The error child
 * is wrapped in a LotteErrorSmallBinding, and the root is cast to ConstraintLayout.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.customloader.CustomLoader;

public final class FragmentRetailProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are held like any other view, so a layout without them fails in bind even though
   * callers may never touch these fields.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatButton buttonRetailProcessingCancel;

  @NonNull
  public final AppCompatButton buttonRetailProcessingNew;

  @NonNull
  public final AppCompatButton buttonRetailProcessingRetry;

  /**
   * Built by LotteErrorSmallBinding.bind on the error_retail_processing subtree; callers reach
   * that subtree's children through this object.
   */
  @NonNull
  public final LotteErrorSmallBinding errorRetailProcessing;

  @NonNull
  public final CustomLoader loaderRetailProcessing;

  /**
   * Typed as a plain View because only its presence and generic view API are needed, but bind
   * still requires it to exist.
   */
  @NonNull
  public final View titleDelimiter;

  @NonNull
  public final AppCompatTextView tvRetailProcessingMessage;

  @NonNull
  public final AppCompatTextView tvRetailProcessingSecondaryMessage;

  @NonNull
  public final AppCompatTextView tvRetailProcessingStatus;

  /**
   * Only bind calls this, after all eleven child references have been found.
   */
  private FragmentRetailProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop,
      @NonNull AppCompatButton buttonRetailProcessingCancel,
      @NonNull AppCompatButton buttonRetailProcessingNew,
      @NonNull AppCompatButton buttonRetailProcessingRetry,
      @NonNull LotteErrorSmallBinding errorRetailProcessing,
      @NonNull CustomLoader loaderRetailProcessing, @NonNull View titleDelimiter,
      @NonNull AppCompatTextView tvRetailProcessingMessage,
      @NonNull AppCompatTextView tvRetailProcessingSecondaryMessage,
      @NonNull AppCompatTextView tvRetailProcessingStatus) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.buttonRetailProcessingCancel = buttonRetailProcessingCancel;
    this.buttonRetailProcessingNew = buttonRetailProcessingNew;
    this.buttonRetailProcessingRetry = buttonRetailProcessingRetry;
    this.errorRetailProcessing = errorRetailProcessing;
    this.loaderRetailProcessing = loaderRetailProcessing;
    this.titleDelimiter = titleDelimiter;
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
  public static FragmentRetailProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is always done separately below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_retail_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetailProcessingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the block can report it.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: if both
      // barrierBottom and title_delimiter are absent, the message names barrierBottom.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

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

      id = R.id.error_retail_processing;
      // Fetched as a plain View first, then handed to LotteErrorSmallBinding.bind, which may throw
      // for its own missing children.
      View errorRetailProcessing = ViewBindings.findChildViewById(rootView, id);
      if (errorRetailProcessing == null) {
        break missingId;
      }
      LotteErrorSmallBinding binderrorRetailProcessing =
          LotteErrorSmallBinding.bind(errorRetailProcessing);

      id = R.id.loader_retail_processing;
      CustomLoader loaderRetailProcessing = ViewBindings.findChildViewById(rootView, id);
      if (loaderRetailProcessing == null) {
        break missingId;
      }

      id = R.id.title_delimiter;
      View titleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (titleDelimiter == null) {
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentRetailProcessingBinding((ConstraintLayout) rootView, barrierBottom,
          barrierTop, buttonRetailProcessingCancel, buttonRetailProcessingNew,
          buttonRetailProcessingRetry, binderrorRetailProcessing, loaderRetailProcessing,
          titleDelimiter, tvRetailProcessingMessage, tvRetailProcessingSecondaryMessage,
          tvRetailProcessingStatus);
    }
    // Resolves the numeric ID to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
