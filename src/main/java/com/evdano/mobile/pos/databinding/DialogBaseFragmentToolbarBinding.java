/*
 * Binds a dialog toolbar layout with a LinearLayout root, holding an app bar, a toolbar, a title
 * text and a delimiter view. inflate creates the views and passes the root to bind, which finds
 * each child by id; all four are required, so a returned holder has no null fields, and the first
 * missing one makes bind throw with its resource name.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evdano.mobile.pos.R;

public final class DialogBaseFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar dialogToolbar;

  @NonNull
  public final TextView mainFieldToolbarTitle;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View titleDelimiter;

  private DialogBaseFragmentToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar dialogToolbar,
      @NonNull TextView mainFieldToolbarTitle, @NonNull View titleDelimiter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dialogToolbar = dialogToolbar;
    this.mainFieldToolbarTitle = mainFieldToolbarTitle;
    this.titleDelimiter = titleDelimiter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root itself is returned, with layout params
    // taken from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_base_fragment_toolbar, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseFragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this block with id set to that lookup's id, which
    // the code after the block turns into the message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dialog_toolbar;
      Toolbar dialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolbar == null) {
        break missingId;
      }

      id = R.id.main_field_toolbar_title;
      TextView mainFieldToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainFieldToolbarTitle == null) {
        break missingId;
      }

      id = R.id.title_delimiter;
      View titleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (titleDelimiter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBaseFragmentToolbarBinding((LinearLayout) rootView, appbar, dialogToolbar,
          mainFieldToolbarTitle, titleDelimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
