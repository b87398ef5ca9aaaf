/*
 * Binds the advance-creation layout, a ConstraintLayout that holds one input field and an included
 * toolbar. The inflate overloads build the tree and pass it to bind. bind requires both views,
 * wraps the toolbar in ViewToolbarBinding and calls the private constructor.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

public final class FragmentCreateAdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PosInputFieldWidget advanceInput;

  @NonNull
  public final ViewToolbarBinding iToolbar;

  private FragmentCreateAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PosInputFieldWidget advanceInput, @NonNull ViewToolbarBinding iToolbar) {
    this.rootView = rootView;
    this.advanceInput = advanceInput;
    this.iToolbar = iToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only on request. A true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAdvanceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.advance_input;
      // The assignment casts the found view to PosInputFieldWidget, so a view of another class
      // with this id throws ClassCastException rather than breaking out.
      PosInputFieldWidget advanceInput = ViewBindings.findChildViewById(rootView, id);
      if (advanceInput == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      // Fetched as a plain View because it is passed to ViewToolbarBinding.bind rather than stored
      // directly.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding iToolbarBinding = ViewToolbarBinding.bind(iToolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCreateAdvanceBinding((ConstraintLayout) rootView, advanceInput,
          iToolbarBinding);
    }
    // The id holds whichever of the two lookups failed first, advance_input before iToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
