/*
 * Wraps an inflated correction-cheque layout and exposes its input fields and switches as typed
 * fields. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing view tree to bind. Both routes end in bind, which looks up each view by id and builds
 * the instance through the private constructor. Seven views must be present or bind throws, while
 * the scroll view may be absent. Fields are final and set once, so an instance always refers to
 * the tree it was bound to.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputClickableSqueezableFieldWidget;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputSqueezableFieldWidget;

public final class FragmentCorrectionChequeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MsInputClickableSqueezableFieldWidget correctionDocDate;

  @NonNull
  public final MsInputSqueezableFieldWidget correctionDocDescription;

  @NonNull
  public final MsInputSqueezableFieldWidget correctionDocNumber;

  @NonNull
  public final MsInputSqueezableFieldWidget correctionSumCash;

  @NonNull
  public final MsInputSqueezableFieldWidget correctionSumNoncash;

  @NonNull
  public final MsSwitchButtonWidget correctionTargetSwitch;

  @NonNull
  public final MsSwitchButtonWidget correctionTypeSwitch;

  /**
   * Null when the bound tree has no view with this id, because bind does not treat its absence as
   * an error, so callers must check it before use.
   */
  @Nullable
  public final ScrollView scrollView2;

  /**
   * Private so that instances come only from bind, which has already checked that each required
   * argument was found.
   */
  private FragmentCorrectionChequeBinding(@NonNull View rootView,
      @NonNull MsInputClickableSqueezableFieldWidget correctionDocDate,
      @NonNull MsInputSqueezableFieldWidget correctionDocDescription,
      @NonNull MsInputSqueezableFieldWidget correctionDocNumber,
      @NonNull MsInputSqueezableFieldWidget correctionSumCash,
      @NonNull MsInputSqueezableFieldWidget correctionSumNoncash,
      @NonNull MsSwitchButtonWidget correctionTargetSwitch,
      @NonNull MsSwitchButtonWidget correctionTypeSwitch, @Nullable ScrollView scrollView2) {
    this.rootView = rootView;
    this.correctionDocDate = correctionDocDate;
    this.correctionDocDescription = correctionDocDescription;
    this.correctionDocNumber = correctionDocNumber;
    this.correctionSumCash = correctionSumCash;
    this.correctionSumNoncash = correctionSumNoncash;
    this.correctionTargetSwitch = correctionTargetSwitch;
    this.correctionTypeSwitch = correctionTypeSwitch;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind, with no cast, because this layout's root is
    // held as a plain View.
    return rootView;
  }

  @NonNull
  public static FragmentCorrectionChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrectionChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. Passing the parent
    // still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_correction_cheque, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectionChequeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.correction_doc_date;
      // Views are looked up in field order, so if both the date and the number field are absent,
      // the error names correction_doc_date.
      MsInputClickableSqueezableFieldWidget correctionDocDate = ViewBindings.findChildViewById(rootView, id);
      if (correctionDocDate == null) {
        break missingId;
      }

      id = R.id.correction_doc_description;
      MsInputSqueezableFieldWidget correctionDocDescription = ViewBindings.findChildViewById(rootView, id);
      if (correctionDocDescription == null) {
        break missingId;
      }

      id = R.id.correction_doc_number;
      MsInputSqueezableFieldWidget correctionDocNumber = ViewBindings.findChildViewById(rootView, id);
      if (correctionDocNumber == null) {
        break missingId;
      }

      id = R.id.correction_sum_cash;
      MsInputSqueezableFieldWidget correctionSumCash = ViewBindings.findChildViewById(rootView, id);
      if (correctionSumCash == null) {
        break missingId;
      }

      id = R.id.correction_sum_noncash;
      MsInputSqueezableFieldWidget correctionSumNoncash = ViewBindings.findChildViewById(rootView, id);
      if (correctionSumNoncash == null) {
        break missingId;
      }

      id = R.id.correction_target_switch;
      MsSwitchButtonWidget correctionTargetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (correctionTargetSwitch == null) {
        break missingId;
      }

      id = R.id.correction_type_switch;
      MsSwitchButtonWidget correctionTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (correctionTypeSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      // There is no null check here, so an absent scroll view leaves scrollView2 null and binding
      // goes on.
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);

      return new FragmentCorrectionChequeBinding(rootView, correctionDocDate,
          correctionDocDescription, correctionDocNumber, correctionSumCash, correctionSumNoncash,
          correctionTargetSwitch, correctionTypeSwitch, scrollView2);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as NullPointerException instead of returning a partial binding, so a
    // layout that lacks a required view fails at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
