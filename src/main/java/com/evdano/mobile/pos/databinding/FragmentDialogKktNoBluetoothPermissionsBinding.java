/*
 * Binds the fragment_dialog_kkt_no_bluetooth_permissions layout to fields: three required views
 * and two icons that may be null. bind checks the required views in a fixed order and throws on
 * the first one that is missing. The two icons are looked up without touching the reported id, so
 * their absence never causes an exception. Callers must null-check phoneIcon and tabletIcon before
 * use.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdano.mobile.pos.R;

public final class FragmentDialogKktNoBluetoothPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allowBluetoothPermissionsInSettings;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final MaterialButton openSettings;

  /**
   * Null when the inflated layout has no phone_icon view; set once in bind and never filled in
   * later.
   */
  @Nullable
  public final ImageView phoneIcon;

  /**
   * Same rule as phoneIcon: null when tablet_icon is absent. The two are looked up independently,
   * so either, both or neither may be null.
   */
  @Nullable
  public final ImageView tabletIcon;

  private FragmentDialogKktNoBluetoothPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowBluetoothPermissionsInSettings, @NonNull TextView contentTitle,
      @NonNull MaterialButton openSettings, @Nullable ImageView phoneIcon,
      @Nullable ImageView tabletIcon) {
    this.rootView = rootView;
    this.allowBluetoothPermissionsInSettings = allowBluetoothPermissionsInSettings;
    this.contentTitle = contentTitle;
    this.openSettings = openSettings;
    this.phoneIcon = phoneIcon;
    this.tabletIcon = tabletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKktNoBluetoothPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKktNoBluetoothPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. The parent still supplies
    // layout params, and attaching follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_kkt_no_bluetooth_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKktNoBluetoothPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.allow_bluetooth_permissions_in_settings;
      TextView allowBluetoothPermissionsInSettings = ViewBindings.findChildViewById(rootView, id);
      if (allowBluetoothPermissionsInSettings == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.open_settings;
      MaterialButton openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant.
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, R.id.phone_icon);

      // Looked up by a constant id rather than through id, so a null here leaves id at
      // open_settings and the block continues on to the constructor.
      ImageView tabletIcon = ViewBindings.findChildViewById(rootView, R.id.tablet_icon);

      // Reached when all three required views exist, whatever the icon lookups returned; the root
      // must be a ConstraintLayout or the cast throws.
      return new FragmentDialogKktNoBluetoothPermissionsBinding((ConstraintLayout) rootView,
          allowBluetoothPermissionsInSettings, contentTitle, openSettings, phoneIcon, tabletIcon);
    }
    // id holds the first missing required view in the order
    // allow_bluetooth_permissions_in_settings, content_title, open_settings. For example, with
    // only content_title absent, the message names content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
