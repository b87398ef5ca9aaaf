/*
 * Builds the view tree for R.layout.fragment_settings_extended, with a FrameLayout root, and
 * exposes a toolbar, a switch and three text views as typed fields. The inflate overloads inflate
 * the layout and delegate to bind. bind looks the views up by ID in a fixed order, stops at the
 * first one that is missing and throws a NullPointerException naming it. Otherwise it casts the
 * root and builds the instance, so an existing instance never holds a null view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.evdano.mobile.pos.R;

public final class FragmentSettingsExtendedBinding implements ViewBinding {
  /**
   * The top-level FrameLayout that getRoot returns; it is the view passed to bind, not a view
   * found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSettingsExtendedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull TextView settingTitle,
      @NonNull SwitchCompat switchCompat, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.settingTitle = settingTitle;
    this.switchCompat = switchCompat;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, which bind
    // needs to cast to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_settings_extended, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsExtendedBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block with id still set to the missing view's
    // ID, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // R.id.title is a separate lookup from R.id.setting_title; both must be present for bind to
      // succeed.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-ID message.
      return new FragmentSettingsExtendedBinding((FrameLayout) rootView, description, settingTitle,
          switchCompat, title, toolbar);
    }
    // For example, if the switch is absent, id equals R.id.switch_compat and the message ends in
    // id/switch_compat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
