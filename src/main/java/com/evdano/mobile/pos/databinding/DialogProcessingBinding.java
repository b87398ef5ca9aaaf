/*
 * Wraps an inflated dialog_processing layout and holds typed references to its three buttons, the
 * loader, the toolbar include and two text views. Both inflate overloads inflate the layout and
 * pass its root view to bind. Bind looks up each child by ID in a fixed order and builds the
 * binding only when every lookup succeeds. On the first failed lookup it throws a
 * NullPointerException naming that ID, so a returned binding never holds a null field.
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

public final class DialogProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * Nested binding built from the included toolbar's root view, so callers reach the toolbar's own
   * children through it instead of searching again.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final CustomLoader loader;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Refers to the same object that getRoot returns, because bind casts the root view itself rather
   * than looking up a child with this name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView stage;

  private DialogProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatButton btnNegative,
      @NonNull AppCompatButton btnPositive, @NonNull ViewToolbarBinding iToolbar,
      @NonNull CustomLoader loader, @NonNull AppCompatTextView message,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView stage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.iToolbar = iToolbar;
    this.loader = loader;
    this.message = message;
    this.root = root;
    this.stage = stage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit that
    // parent, and the next step does the actual add. Parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found. For example, if btn_action and btn_negative exist but btn_positive does not, the
    // exception reports btn_positive.
    int id;
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      // Fetched as a plain View because the included layout is wrapped by its own binding on the
      // next step.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.loader;
      CustomLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException before
      // the stage lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.stage;
      AppCompatTextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      return new DialogProcessingBinding((ConstraintLayout) rootView, btnAction, btnNegative,
          btnPositive, binding_iToolbar, loader, message, root, stage);
    }
    // Reached only through a break out of the labelled block. It turns the numeric ID into its
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
