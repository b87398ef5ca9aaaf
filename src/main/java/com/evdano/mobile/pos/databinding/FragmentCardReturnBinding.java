/*
 * Turns the card-return layout into one object whose fields are its typed child views. inflate
 * loads R.layout.fragment_card_return and passes the root to bind. bind uses the same ids and
 * order as FragmentCancelCardPaymentBinding, with one more required button, cardBypass, checked
 * between cancelOp and errorDsc. The included errorLayout is wrapped in LotteErrorBinding. bind
 * throws a NullPointerException naming the first required id it cannot find.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentCardReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under R.id.bottom_button; the buttons are stored separately, not
   * reached through it.
   */
  @NonNull
  public final ConstraintLayout bottomButton;

  @NonNull
  public final Button cancelOp;

  /**
   * The one view this layout adds to the cancel-payment set; it is required like the rest.
   */
  @NonNull
  public final Button cardBypass;

  @NonNull
  public final TextView errorDsc;

  /**
   * Nested binding for the included error layout; callers reach its children through it.
   */
  @NonNull
  public final LotteErrorBinding errorLayout;

  @NonNull
  public final ImageView ivIconAqcuiring;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button retryOp;

  @NonNull
  public final ScrollView scrollView3;

  private FragmentCardReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButton, @NonNull Button cancelOp, @NonNull Button cardBypass,
      @NonNull TextView errorDsc, @NonNull LotteErrorBinding errorLayout,
      @NonNull ImageView ivIconAqcuiring, @NonNull TextView mainText, @NonNull Button retryOp,
      @NonNull ScrollView scrollView3) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cancelOp = cancelOp;
    this.cardBypass = cardBypass;
    this.errorDsc = errorDsc;
    this.errorLayout = errorLayout;
    this.ivIconAqcuiring = ivIconAqcuiring;
    this.mainText = mainText;
    this.retryOp = retryOp;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root, not the parent, for bind to
    // search.
    View root = inflater.inflate(R.layout.fragment_card_return, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardReturnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported below.
    int id;
    // Every complete path returns inside the nesting, so the break below is reached only after a
    // null lookup.
    missingId: {
      id = R.id.bottom_button;
      ConstraintLayout bottomButton = ViewBindings.findChildViewById(rootView, R.id.bottom_button);
      if (bottomButton != null) {
        id = R.id.cancelOp;
        Button cancelOp = ViewBindings.findChildViewById(rootView, R.id.cancelOp);
        if (cancelOp != null) {
          // id follows each lookup, so if cardBypass is missing the message names cardBypass
          // rather than the views checked before it.
          id = R.id.cardBypass;
          Button cardBypass = ViewBindings.findChildViewById(rootView, R.id.cardBypass);
          if (cardBypass != null) {
            id = R.id.errorDsc;
            TextView errorDsc = ViewBindings.findChildViewById(rootView, R.id.errorDsc);
            if (errorDsc != null) {
              id = R.id.errorLayout;
              View errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
              if (errorLayout != null) {
                // Binds the included layout immediately; id then moves on to ivIconAqcuiring for
                // the next check.
                LotteErrorBinding binding_errorLayout = LotteErrorBinding.bind(errorLayout);
                id = R.id.ivIconAqcuiring;
                ImageView ivIconAqcuiring = ViewBindings.findChildViewById(rootView, R.id.ivIconAqcuiring);
                if (ivIconAqcuiring != null) {
                  id = R.id.mainText;
                  TextView mainText = ViewBindings.findChildViewById(rootView, R.id.mainText);
                  if (mainText != null) {
                    id = R.id.retryOp;
                    Button retryOp = ViewBindings.findChildViewById(rootView, R.id.retryOp);
                    if (retryOp != null) {
                      id = R.id.scrollView3;
                      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, R.id.scrollView3);
                      if (scrollView3 != null) {
                        // The root is cast to ConstraintLayout, so a layout with another root type
                        // throws ClassCastException here.
                        return new FragmentCardReturnBinding((ConstraintLayout) rootView, bottomButton,
                            cancelOp, cardBypass, errorDsc, binding_errorLayout, ivIconAqcuiring,
                            mainText, retryOp, scrollView3);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Expands the last id tried into its full resource name, for example one ending in
    // id/scrollView3, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
