/*
 * Wraps the dialog_connect_wizard layout, a ScrollView that holds a wizard section with two step
 * texts, an illustrations container with an image, and a select-device button. inflate builds the
 * tree and passes it to bind. bind finds six children in a fixed order and fails on the first
 * absent id, naming it by resource name. Otherwise it returns a binding whose public fields are
 * all non-null and final.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class DialogConnectWizardBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ScrollView, so callers get the scrolling container
   * rather than its content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView connectIllustrations;

  @NonNull
  public final AppCompatButton connectSelectDevice;

  @NonNull
  public final AppCompatTextView firstStep;

  @NonNull
  public final ConstraintLayout illustrations;

  @NonNull
  public final AppCompatTextView secondStep;

  @NonNull
  public final ConstraintLayout wizard;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private DialogConnectWizardBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView connectIllustrations,
      @NonNull AppCompatButton connectSelectDevice, @NonNull AppCompatTextView firstStep,
      @NonNull ConstraintLayout illustrations, @NonNull AppCompatTextView secondStep,
      @NonNull ConstraintLayout wizard) {
    this.rootView = rootView;
    this.connectIllustrations = connectIllustrations;
    this.connectSelectDevice = connectSelectDevice;
    this.firstStep = firstStep;
    this.illustrations = illustrations;
    this.secondStep = secondStep;
    this.wizard = wizard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes then have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ScrollView itself, which bind casts. Attaching is
    // done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connect_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWizardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break then carries the id of the first missing view
    // to the exception code after the block.
    missingId: {
      id = R.id.connect_illustrations;
      AppCompatImageView connectIllustrations = ViewBindings.findChildViewById(rootView, id);
      if (connectIllustrations == null) {
        break missingId;
      }

      id = R.id.connect_select_device;
      AppCompatButton connectSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectSelectDevice == null) {
        break missingId;
      }

      id = R.id.first_step;
      AppCompatTextView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      // illustrations is the container, while connectIllustrations, found earlier, is the image.
      // Both are resolved from the root regardless of how deeply they are nested.
      id = R.id.illustrations;
      ConstraintLayout illustrations = ViewBindings.findChildViewById(rootView, id);
      if (illustrations == null) {
        break missingId;
      }

      id = R.id.second_step;
      AppCompatTextView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.wizard;
      ConstraintLayout wizard = ViewBindings.findChildViewById(rootView, id);
      if (wizard == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView. A different root type throws ClassCastException
      // here instead of the missing-view exception.
      return new DialogConnectWizardBinding((ScrollView) rootView, connectIllustrations,
          connectSelectDevice, firstStep, illustrations, secondStep, wizard);
    }
    // getResourceName gives the id's package:type/entry name, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
