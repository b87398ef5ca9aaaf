/*
 * Binds the fragment_shift_opening layout's views to typed fields. The current-cash text and a
 * single PosInputFieldWidget amount input are required; the scroll view and the title delimiter
 * may be null. inflate creates the root detached, attaches it by hand if asked, and passes it to
 * bind, which fails on the first required view it cannot find.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

public final class FragmentShiftOpeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentCash;

  /**
   * Optional: bind stores null here when the layout lacks this id.
   */
  @Nullable
  public final ScrollView scrollView2;

  @NonNull
  public final PosInputFieldWidget shiftFieldSumm;

  /**
   * Optional as well; callers must check for null.
   */
  @Nullable
  public final View shiftTitleDelimiter;

  private FragmentShiftOpeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentCash, @Nullable ScrollView scrollView2,
      @NonNull PosInputFieldWidget shiftFieldSumm, @Nullable View shiftTitleDelimiter) {
    this.rootView = rootView;
    this.currentCash = currentCash;
    this.scrollView2 = scrollView2;
    this.shiftFieldSumm = shiftFieldSumm;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for the cast in bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shift_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftOpeningBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // current_cash is tested before shift_field_summ, so if both are missing, the exception names
    // current_cash.
    missingId: {
      id = R.id.current_cash;
      TextView currentCash = ViewBindings.findChildViewById(rootView, id);
      if (currentCash == null) {
        break missingId;
      }

      // Looked up without assigning id, so id still reads current_cash until the shift_field_summ
      // check updates it.
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);

      id = R.id.shift_field_summ;
      PosInputFieldWidget shiftFieldSumm = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldSumm == null) {
        break missingId;
      }

      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, R.id.shift_title_delimiter);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentShiftOpeningBinding((ConstraintLayout) rootView, currentCash, scrollView2,
          shiftFieldSumm, shiftTitleDelimiter);
    }
    // The resource name of the last required id tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
