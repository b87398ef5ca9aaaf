/*
 * Binds the fragment_marking_code_error layout, whose root is a NestedScrollView holding a close
 * button, two AppCompat text views and an included layout wrapped as LotteErrorBinding. The
 * inflate overloads build the tree and hand it to bind. bind checks each child in turn and throws
 * on the first missing one. The included layout's root is found first and then passed to
 * LotteErrorBinding.bind, so that field holds a binding instead of a view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

/**
 * A view binding class for a fragment's layout.
 */
public final class FragmentMarkingCodeErrorBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, and getRoot returns that type; bind casts the given view
   * to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton closeBt;

  /**
   * Binding object for the included layout rather than a view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final LotteErrorBinding lotteErrorLayoutMarkingCode;

  @NonNull
  public final AppCompatTextView markingCodeErrorDescription;

  @NonNull
  public final AppCompatTextView markingCodeErrorSubtitle;

  private FragmentMarkingCodeErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton closeBt, @NonNull LotteErrorBinding lotteErrorLayoutMarkingCode,
      @NonNull AppCompatTextView markingCodeErrorDescription,
      @NonNull AppCompatTextView markingCodeErrorSubtitle) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.lotteErrorLayoutMarkingCode = lotteErrorLayoutMarkingCode;
    this.markingCodeErrorDescription = markingCodeErrorDescription;
    this.markingCodeErrorSubtitle = markingCodeErrorSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkingCodeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent for the unguarded addView call.
   */
  @NonNull
  public static FragmentMarkingCodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marking_code_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkingCodeErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeBt;
      AppCompatButton closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.lotte_error_layout_marking_code;
      // Found as a plain View and then wrapped, because the field's type is the included layout's
      // binding.
      View lotteErrorLayoutMarkingCode = ViewBindings.findChildViewById(rootView, id);
      if (lotteErrorLayoutMarkingCode == null) {
        break missingId;
      }
      // Checks on the views inside the included layout belong to LotteErrorBinding.bind, not to
      // the missingId block here.
      LotteErrorBinding binding_lotteErrorLayoutMarkingCode = LotteErrorBinding.bind(lotteErrorLayoutMarkingCode);

      id = R.id.marking_code_error_description;
      AppCompatTextView markingCodeErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeErrorDescription == null) {
        break missingId;
      }

      id = R.id.marking_code_error_subtitle;
      AppCompatTextView markingCodeErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (markingCodeErrorSubtitle == null) {
        break missingId;
      }

      // Description and subtitle share the type AppCompatTextView, so their order here must follow
      // the constructor's, or the two fields would be silently swapped.
      return new FragmentMarkingCodeErrorBinding((NestedScrollView) rootView, closeBt,
          binding_lotteErrorLayoutMarkingCode, markingCodeErrorDescription, markingCodeErrorSubtitle);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
