// View binding of the layout named below, written in the view binder's pattern (missing from the first commit).
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdano.mobile.pos.R;

/**
 * Binds base_activity: an app bar kept as its own nested binding, and a FrameLayout with ID
 * content_frame.
 */
public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the app bar's child views are reached through it.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final FrameLayout contentFrame;

  private BaseActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarMainBinding appBarMain, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives this layout's root, then attaches below if
    // asked.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The nested bind runs before content_frame is looked up, so any failure inside the app bar
      // layout surfaces first.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast requires base_activity's top element to be a LinearLayout.
      return new BaseActivityBinding((LinearLayout) rootView, binding_appBarMain, contentFrame);
    }
    // id holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
