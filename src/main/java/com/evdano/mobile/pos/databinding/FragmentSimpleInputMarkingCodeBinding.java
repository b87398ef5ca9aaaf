/*
 * Binds the fragment_simple_input_marking_code layout's views to typed fields: a button, a text
 * input and a title. All three are required, so bind either returns a binding with every field
 * non-null or throws, naming the first view it could not find. The inflate methods inflate the
 * layout detached, attach it by hand if asked, and finish with bind.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentSimpleInputMarkingCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bEnter;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  private FragmentSimpleInputMarkingCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bEnter, @NonNull EditText etInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bEnter = bEnter;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleInputMarkingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleInputMarkingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for the cast below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_input_marking_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleInputMarkingCodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Views are checked as b_enter, et_input, tv_title. If both et_input and tv_title are missing,
    // the message names et_input only.
    missingId: {
      id = R.id.b_enter;
      Button bEnter = ViewBindings.findChildViewById(rootView, id);
      if (bEnter == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSimpleInputMarkingCodeBinding((ConstraintLayout) rootView, bEnter, etInput,
          tvTitle);
    }
    // id still holds the id of the view that failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
