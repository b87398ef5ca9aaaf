/*
 * Binds the calrera_code_item layout. It holds two pairs of status and title texts, a nested
 * ConstraintLayout for details, a marking-code title and status, and an image. inflate builds the
 * tree and passes its root to bind. bind looks up nine children by ID and constructs the binding
 * once all eight required ones are found.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

/**
 * Typed holder for R.layout.calrera_code_item. errorBarrier is the only view that bind allows
 * to be absent.
 */
public final class ChestnyZnakCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cheznStatus;

  @NonNull
  public final TextView cheznStatusTitle;

  /**
   * Callers must test this for null, because bind passes on whatever the lookup returned.
   */
  @Nullable
  public final Barrier errorBarrier;

  @NonNull
  public final TextView kktStatus;

  @NonNull
  public final TextView kktStatusTitle;

  /**
   * A nested ConstraintLayout found by ID, separate from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout markingCodeDetails;

  @NonNull
  public final TextView markingCodeStatus;

  @NonNull
  public final TextView markingCodeTitle;

  @NonNull
  public final ImageView markingCodeTrash;

  private ChestnyZnakCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cheznStatus, @NonNull TextView cheznStatusTitle,
      @Nullable Barrier errorBarrier, @NonNull TextView kktStatus,
      @NonNull TextView kktStatusTitle, @NonNull ConstraintLayout markingCodeDetails,
      @NonNull TextView markingCodeStatus, @NonNull TextView markingCodeTitle,
      @NonNull ImageView markingCodeTrash) {
    this.rootView = rootView;
    this.cheznStatus = cheznStatus;
    this.cheznStatusTitle = cheznStatusTitle;
    this.errorBarrier = errorBarrier;
    this.kktStatus = kktStatus;
    this.kktStatusTitle = kktStatusTitle;
    this.markingCodeDetails = markingCodeDetails;
    this.markingCodeStatus = markingCodeStatus;
    this.markingCodeTitle = markingCodeTitle;
    this.markingCodeTrash = markingCodeTrash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChestnyZnakCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestnyZnakCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is calrera_code_item, not one named after this class. Because
    // attachToRoot is false, parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.calrera_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChestnyZnakCodeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Lookups follow field order. The first required view that comes back null sets id and breaks
    // to the throw, so the views after it are never searched.
    missingId: {
      TextView cheznStatus = ViewBindings.findChildViewById(rootView, R.id.chezn_status);
      if (cheznStatus == null) {
        id = R.id.chezn_status;
        break missingId;
      }

      TextView cheznStatusTitle = ViewBindings.findChildViewById(rootView, R.id.chezn_status_title);
      if (cheznStatusTitle == null) {
        id = R.id.chezn_status_title;
        break missingId;
      }

      // Not checked: a missing barrier leaves errorBarrier null, and the lookups continue with
      // kkt_status.
      Barrier errorBarrier = ViewBindings.findChildViewById(rootView, R.id.error_barrier);

      // If error_barrier and kkt_status are both absent, the barrier is passed over and the
      // exception names kkt_status.
      TextView kktStatus = ViewBindings.findChildViewById(rootView, R.id.kkt_status);
      if (kktStatus == null) {
        id = R.id.kkt_status;
        break missingId;
      }

      TextView kktStatusTitle = ViewBindings.findChildViewById(rootView, R.id.kkt_status_title);
      if (kktStatusTitle == null) {
        id = R.id.kkt_status_title;
        break missingId;
      }

      ConstraintLayout markingCodeDetails = ViewBindings.findChildViewById(rootView, R.id.marking_code_details);
      if (markingCodeDetails == null) {
        id = R.id.marking_code_details;
        break missingId;
      }

      TextView markingCodeStatus = ViewBindings.findChildViewById(rootView, R.id.marking_code_status);
      if (markingCodeStatus == null) {
        id = R.id.marking_code_status;
        break missingId;
      }

      TextView markingCodeTitle = ViewBindings.findChildViewById(rootView, R.id.marking_code_title);
      if (markingCodeTitle == null) {
        id = R.id.marking_code_title;
        break missingId;
      }

      ImageView markingCodeTrash = ViewBindings.findChildViewById(rootView, R.id.marking_code_trash);
      if (markingCodeTrash == null) {
        id = R.id.marking_code_trash;
        break missingId;
      }

      // Reached only when all eight required views are non-null; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ChestnyZnakCodeItemBinding((ConstraintLayout) rootView, cheznStatus,
          cheznStatusTitle, errorBarrier, kktStatus, kktStatusTitle, markingCodeDetails,
          markingCodeStatus, markingCodeTitle, markingCodeTrash);
    }
    // getResourceName gives the ID in package:type/name form, so the message names the missing
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
