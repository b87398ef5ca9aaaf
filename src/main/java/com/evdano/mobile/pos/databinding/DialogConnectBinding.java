/*
 * Wraps the dialog_connect layout so callers reach its two image buttons and two titles as typed
 * fields. Either inflate overload builds the view tree and hands it to bind, which finds each
 * child and creates the instance. bind can also be called directly on a tree that was inflated
 * elsewhere.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class DialogConnectBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatTextView leftTitle;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final AppCompatTextView rightTitle;

  private DialogConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton leftButton, @NonNull AppCompatTextView leftTitle,
      @NonNull AppCompatImageButton rightButton, @NonNull AppCompatTextView rightTitle) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.leftTitle = leftTitle;
    this.rightButton = rightButton;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. Attaching is
    // then done by hand. The parent still supplies matching layout parameters. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the labeled block leaves id on
    // the first view that was not found. The lookups stop at the first miss.
    missingId: {
      id = R.id.left_button;
      AppCompatImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.left_title;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_button;
      AppCompatImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_title;
      AppCompatTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DialogConnectBinding((ConstraintLayout) rootView, leftButton, leftTitle,
          rightButton, rightTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
