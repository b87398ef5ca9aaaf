/*
 * Holds typed references to the views of the fragment_finish_card_operation layout: a text view, a
 * button, and a nested LotteSuccessBinding for the imageView2 view. Instances come only from bind,
 * which the inflate overloads call after inflating the layout. bind throws a NullPointerException
 * naming the first required id it cannot find, so every field of a returned binding is non-null.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentFinishCardOperationBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind casts it to ConstraintLayout, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView charge;

  /**
   * Built by LotteSuccessBinding.bind from the view found under imageView2, so callers reach that
   * subtree through the nested binding instead of through a raw View.
   */
  @NonNull
  public final LotteSuccessBinding imageView2;

  @NonNull
  public final Button newOperationButton;

  private FragmentFinishCardOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView charge, @NonNull LotteSuccessBinding imageView2,
      @NonNull Button newOperationButton) {
    this.rootView = rootView;
    this.charge = charge;
    this.imageView2 = imageView2;
    this.newOperationButton = newOperationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishCardOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent and leaves attaching to the next step. An attachToParent of true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_finish_card_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishCardOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.imageView2;
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      LotteSuccessBinding binding_imageView2 = LotteSuccessBinding.bind(imageView2);

      id = R.id.new_operation_button;
      Button newOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (newOperationButton == null) {
        break missingId;
      }

      return new FragmentFinishCardOperationBinding((ConstraintLayout) rootView, charge,
          binding_imageView2, newOperationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
