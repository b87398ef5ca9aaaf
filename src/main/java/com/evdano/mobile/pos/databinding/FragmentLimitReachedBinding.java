/*
 * Gives typed access to the four views of the fragment_limit_reached layout: a ConstraintLayout
 * root holding two AppCompat buttons, an image and an error text. The inflate overloads build the
 * tree and pass it to bind. bind finds each child in turn and throws on the first one missing, so
 * a binding it returns has all four set.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

/**
 * A view binding class for a fragment's layout.
 */
public final class FragmentLimitReachedBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnResume;

  @NonNull
  public final AppCompatButton btnShowLink;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tvErrorText;

  private FragmentLimitReachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnResume, @NonNull AppCompatButton btnShowLink,
      @NonNull AppCompatImageView icon, @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.btnResume = btnResume;
    this.btnShowLink = btnShowLink;
    this.icon = icon;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since addView is called on it
   * unguarded.
   */
  @NonNull
  public static FragmentLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives parent-suited layout params while still
    // returning the layout root for bind to search.
    View root = inflater.inflate(R.layout.fragment_limit_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_resume, btn_show_link, icon, tv_error_text; if both icon and tv_error_text
   * are missing, only icon is named in the exception.
   */
  @NonNull
  public static FragmentLimitReachedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_resume;
      AppCompatButton btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.btn_show_link;
      AppCompatButton btnShowLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLink == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The two buttons share a type, so swapping btnResume and btnShowLink here would compile but
      // wire each field to the other button.
      return new FragmentLimitReachedBinding((ConstraintLayout) rootView, btnResume, btnShowLink,
          icon, tvErrorText);
    }
    // Maps the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
