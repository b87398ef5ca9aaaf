/*
 * Turns the bonus-spend confirmation layout into one object whose fields are its typed child
 * views. inflate loads R.layout.fragment_bonus_spend_confirmation and passes the root to bind.
 * bind checks the required views in a fixed order: retry button, code field, content frame,
 * toolbar, description, retry text. It stops at the first one that is missing. text_cta is looked
 * up but never checked, and the toolbar is an included layout wrapped in ViewToolbarBinding.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

public final class FragmentBonusSpendConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final PosInputFieldWidget codeEdit;

  /**
   * Found under the framework id android.R.id.content, so it has to be a view with that id inside
   * this layout, since findChildViewById searches only below rootView.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ViewToolbarBinding iToolbar;

  /**
   * May be null: bind stores whatever the text_cta lookup returns, so a layout without this view
   * still binds.
   */
  @Nullable
  public final TextView textCta;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textRetryAvailable;

  private FragmentBonusSpendConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull PosInputFieldWidget codeEdit,
      @NonNull FrameLayout content, @NonNull ViewToolbarBinding iToolbar, @Nullable TextView textCta,
      @NonNull TextView textDescription, @NonNull TextView textRetryAvailable) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.codeEdit = codeEdit;
    this.content = content;
    this.iToolbar = iToolbar;
    this.textCta = textCta;
    this.textDescription = textDescription;
    this.textRetryAvailable = textRetryAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusSpendConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusSpendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bonus_spend_confirmation, parent, false);
    // A null parent with attachToParent true fails here on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusSpendConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported below.
    int id;
    // The break at the bottom is reached only when a required lookup returned null; a complete set
    // returns from the innermost branch.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, R.id.button_retry);
      if (buttonRetry != null) {
        id = R.id.code_edit;
        PosInputFieldWidget codeEdit = ViewBindings.findChildViewById(rootView, R.id.code_edit);
        if (codeEdit != null) {
          // Because id now holds a framework id, a missing content frame is reported under the
          // android package rather than the app's.
          id = android.R.id.content;
          FrameLayout content = ViewBindings.findChildViewById(rootView, android.R.id.content);
          if (content != null) {
            id = R.id.iToolbar;
            View iToolbar = ViewBindings.findChildViewById(rootView, R.id.iToolbar);
            if (iToolbar != null) {
              // The toolbar's own views are reached through this nested binding, not through
              // fields of this class.
              ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);
              // No id is set before this lookup and no check follows, so a missing text_cta never
              // reaches the error path; id is reassigned just below anyway.
              TextView textCta = ViewBindings.findChildViewById(rootView, R.id.text_cta);
              id = R.id.text_description;
              TextView textDescription = ViewBindings.findChildViewById(rootView, R.id.text_description);
              if (textDescription != null) {
                id = R.id.text_retry_available;
                TextView textRetryAvailable = ViewBindings.findChildViewById(rootView, R.id.text_retry_available);
                if (textRetryAvailable != null) {
                  // Casts the root to ConstraintLayout, which throws ClassCastException if the
                  // layout root is another view type.
                  return new FragmentBonusSpendConfirmationBinding((ConstraintLayout) rootView,
                      buttonRetry, codeEdit, content, binding_iToolbar, textCta, textDescription,
                      textRetryAvailable);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Turns the last id tried into its full resource name, for example one ending in
    // id/text_retry_available, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
