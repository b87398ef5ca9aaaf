/*
 * Binds the fragment_comment_layout layout, exposing its FrameLayout root and one child with id
 * comment. inflate creates the layout and defers to bind, which throws a NullPointerException
 * naming the id when comment is absent.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as plain View, so any view type with this id satisfies bind, and callers must cast for
   * anything beyond the View API.
   */
  @NonNull
  public final View comment;

  private FragmentCommentLayoutBinding(@NonNull FrameLayout rootView, @NonNull View comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentLayoutBinding bind(@NonNull View rootView) {
    // The lookup returns View, so no type check happens here; only the view's presence is
    // enforced.
    View comment = ViewBindings.findChildViewById(rootView, R.id.comment);
    if (comment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.comment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only the root is cast, and it must be a FrameLayout or a ClassCastException follows.
    return new FragmentCommentLayoutBinding((FrameLayout) rootView, comment);
  }
}
