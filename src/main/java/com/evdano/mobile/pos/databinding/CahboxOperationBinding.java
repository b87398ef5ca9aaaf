/*
 * Gives typed access to the views of the cahbox_operation layout. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by ID and hands them to the
 * private constructor, so every binding comes from bind. The two input widgets are required, and
 * bind throws when either is absent; scrollView2 and shiftTitleDelimiter are stored as null when
 * they are not found.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

public final class CahboxOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind never checks this lookup, so callers must test for null before using it.
   */
  @Nullable
  public final ScrollView scrollView2;

  @NonNull
  public final PosInputFieldWidget shiftFieldComment;

  @NonNull
  public final PosInputFieldWidget shiftFieldSumm;

  @Nullable
  public final View shiftTitleDelimiter;

  private CahboxOperationBinding(@NonNull ConstraintLayout rootView,
      @Nullable ScrollView scrollView2, @NonNull PosInputFieldWidget shiftFieldComment,
      @NonNull PosInputFieldWidget shiftFieldSumm, @Nullable View shiftTitleDelimiter) {
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
    this.shiftFieldComment = shiftFieldComment;
    this.shiftFieldSumm = shiftFieldSumm;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CahboxOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CahboxOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters;
    // when asked, the addView below does the attaching.
    View root = inflater.inflate(R.layout.cahbox_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CahboxOperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each break skips the return and falls through to the throw below, with id set to the missing
    // view. If both input widgets are absent, only shift_field_comment is named, because it is
    // checked first.
    missingId: {
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);

      PosInputFieldWidget shiftFieldComment = ViewBindings.findChildViewById(rootView, R.id.shift_field_comment);
      if (shiftFieldComment == null) {
        id = R.id.shift_field_comment;
        break missingId;
      }

      PosInputFieldWidget shiftFieldSumm = ViewBindings.findChildViewById(rootView, R.id.shift_field_summ);
      if (shiftFieldSumm == null) {
        id = R.id.shift_field_summ;
        break missingId;
      }

      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, R.id.shift_title_delimiter);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new CahboxOperationBinding((ConstraintLayout) rootView, scrollView2, shiftFieldComment,
          shiftFieldSumm, shiftTitleDelimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
