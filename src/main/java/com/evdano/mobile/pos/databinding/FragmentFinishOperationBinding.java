/*
 * Binds the fragment_finish_operation layout into nine typed view references, among them a
 * ComposeView, an ImageView, four TextViews and a nested LotteSuccessBinding for the success
 * animation view. The inflate overloads inflate the layout and hand its root to bind, the only
 * path to the private constructor. bind looks the ids up in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so every field of a returned binding
 * is non-null.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentFinishOperationBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type without a cast, unlike bindings whose root
   * field is a specific layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button finishOperationButtonNew;

  @NonNull
  public final TextView finishOperationExtraField;

  @NonNull
  public final ImageView finishOperationImageQrCode;

  @NonNull
  public final TextView finishOperationLabelFiscalError;

  @NonNull
  public final TextView finishOperationLabelSum;

  /**
   * Nested binding built by LotteSuccessBinding.bind from the view with id
   * finish_operation_lottesuccess_animation; whatever that call requires of the subtree is left to
   * it rather than checked here.
   */
  @NonNull
  public final LotteSuccessBinding finishOperationLottesuccessAnimation;

  /**
   * Found by id like any other view; a ComposeView shows nothing until setContent is called on it,
   * and bind does not do that.
   */
  @NonNull
  public final ComposeView fiscalApiWarning;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView print;

  private FragmentFinishOperationBinding(@NonNull View rootView,
      @NonNull Button finishOperationButtonNew, @NonNull TextView finishOperationExtraField,
      @NonNull ImageView finishOperationImageQrCode,
      @NonNull TextView finishOperationLabelFiscalError, @NonNull TextView finishOperationLabelSum,
      @NonNull LotteSuccessBinding finishOperationLottesuccessAnimation,
      @NonNull ComposeView fiscalApiWarning, @NonNull LinearLayout linearLayout3,
      @NonNull TextView print) {
    this.rootView = rootView;
    this.finishOperationButtonNew = finishOperationButtonNew;
    this.finishOperationExtraField = finishOperationExtraField;
    this.finishOperationImageQrCode = finishOperationImageQrCode;
    this.finishOperationLabelFiscalError = finishOperationLabelFiscalError;
    this.finishOperationLabelSum = finishOperationLabelSum;
    this.finishOperationLottesuccessAnimation = finishOperationLottesuccessAnimation;
    this.fiscalApiWarning = fiscalApiWarning;
    this.linearLayout3 = linearLayout3;
    this.print = print;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params; attaching happens below, and
    // an attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_finish_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each one, so if several views are
      // missing the exception names the first. For example, with both print and linearLayout3
      // absent, it reports linearLayout3.
      id = R.id.finish_operation_button_new;
      Button finishOperationButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (finishOperationButtonNew == null) {
        break missingId;
      }

      id = R.id.finish_operation_extra_field;
      TextView finishOperationExtraField = ViewBindings.findChildViewById(rootView, id);
      if (finishOperationExtraField == null) {
        break missingId;
      }

      id = R.id.finish_operation_image_qr_code;
      ImageView finishOperationImageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (finishOperationImageQrCode == null) {
        break missingId;
      }

      id = R.id.finish_operation_label_fiscal_error;
      TextView finishOperationLabelFiscalError = ViewBindings.findChildViewById(rootView, id);
      if (finishOperationLabelFiscalError == null) {
        break missingId;
      }

      id = R.id.finish_operation_label_sum;
      TextView finishOperationLabelSum = ViewBindings.findChildViewById(rootView, id);
      if (finishOperationLabelSum == null) {
        break missingId;
      }

      id = R.id.finish_operation_lottesuccess_animation;
      View finishOperationLottesuccessAnimation = ViewBindings.findChildViewById(rootView, id);
      if (finishOperationLottesuccessAnimation == null) {
        break missingId;
      }
      // Converts the found view into its nested binding only after the null check, so
      // LotteSuccessBinding.bind never receives null from here.
      LotteSuccessBinding binding_finishOperationLottesuccessAnimation = LotteSuccessBinding.bind(finishOperationLottesuccessAnimation);

      id = R.id.fiscal_api_warning;
      ComposeView fiscalApiWarning = ViewBindings.findChildViewById(rootView, id);
      if (fiscalApiWarning == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.print;
      TextView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      return new FragmentFinishOperationBinding(rootView, finishOperationButtonNew,
          finishOperationExtraField, finishOperationImageQrCode, finishOperationLabelFiscalError,
          finishOperationLabelSum, binding_finishOperationLottesuccessAnimation, fiscalApiWarning,
          linearLayout3, print);
    }
    // Turns the id into its full resource name of the form package:id/entry, so a missing print
    // view gives "Missing required view with ID: package:id/print".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
