/*
 * Holds references to the views of the fragment_marking_error layout, including a nested binding
 * for an included error block. bind checks three required views in order and throws on the first
 * absent one, while the close button is looked up but allowed to be missing.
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

public final class FragmentMarkingErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * May be null: bind stores whatever the close_btn lookup returns without checking it, so callers
   * must test this field before use.
   */
  @Nullable
  public final AppCompatButton closeBtn;

  /**
   * This is not the raw view but a LotteErrorBinding built from the view with id
   * lotte_layout_error, giving typed access to that block's children.
   */
  @NonNull
  public final LotteErrorBinding lotteLayoutError;

  @NonNull
  public final AppCompatTextView markingErrorDescription;

  @NonNull
  public final AppCompatTextView markingErrorSubtitle;

  private FragmentMarkingErrorBinding(@NonNull NestedScrollView rootView,
      @Nullable AppCompatButton closeBtn, @NonNull LotteErrorBinding lotteLayoutError,
      @NonNull AppCompatTextView markingErrorDescription,
      @NonNull AppCompatTextView markingErrorSubtitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.lotteLayoutError = lotteLayoutError;
    this.markingErrorDescription = markingErrorDescription;
    this.markingErrorSubtitle = markingErrorSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marking_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkingErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Looked up through its constant rather than through id, so an absent close button neither
      // stops binding nor changes which id a later failure reports.
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, R.id.close_btn);

      id = R.id.lotte_layout_error;
      View lotteLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (lotteLayoutError == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so it is created even when a
      // later required view is missing and the whole bind then fails.
      LotteErrorBinding binding_lotteLayoutError = LotteErrorBinding.bind(lotteLayoutError);

      id = R.id.marking_error_description;
      AppCompatTextView markingErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (markingErrorDescription == null) {
        break missingId;
      }

      id = R.id.marking_error_subtitle;
      AppCompatTextView markingErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (markingErrorSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentMarkingErrorBinding((NestedScrollView) rootView, closeBtn,
          binding_lotteLayoutError, markingErrorDescription, markingErrorSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
