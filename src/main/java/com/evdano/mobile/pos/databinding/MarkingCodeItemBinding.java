/*
 * Binds the marking_code_item layout over a ConstraintLayout root: status, title and trash views,
 * a validation Group, a Guideline and a Barrier. The guideline and barrier may be null in the
 * holder, so code using codesGuide or titleBarrier must check them. Every path ends in bind, which
 * accepts null for those two. For any of the other four it throws, naming the first missing id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class MarkingCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound layout has no codes_guide view; bind stores the lookup result unchecked.
   */
  @Nullable
  public final Guideline codesGuide;

  @NonNull
  public final TextView markingCodeStatus;

  @NonNull
  public final TextView markingCodeTitle;

  @NonNull
  public final ImageView markingCodeTrash;

  /**
   * Null when no title_barrier view exists in the bound layout; its absence never makes bind
   * throw.
   */
  @Nullable
  public final Barrier titleBarrier;

  /**
   * Required: bind throws if the layout lacks validation_group, so this is never null.
   */
  @NonNull
  public final Group validationGroup;

  private MarkingCodeItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline codesGuide, @NonNull TextView markingCodeStatus,
      @NonNull TextView markingCodeTitle, @NonNull ImageView markingCodeTrash,
      @Nullable Barrier titleBarrier, @NonNull Group validationGroup) {
    this.rootView = rootView;
    this.codesGuide = codesGuide;
    this.markingCodeStatus = markingCodeStatus;
    this.markingCodeTitle = markingCodeTitle;
    this.markingCodeTrash = markingCodeTrash;
    this.titleBarrier = titleBarrier;
    this.validationGroup = validationGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkingCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkingCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.marking_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkingCodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups break out with their id, while the optional ones in between may be null
    // without leaving the block. With codes_guide and title_barrier both missing, the holder is
    // still built.
    missingId: {
      // Optional: not present in every layout variant
      Guideline codesGuide = ViewBindings.findChildViewById(rootView, R.id.codes_guide);

      TextView markingCodeStatus = ViewBindings.findChildViewById(rootView, R.id.marking_code_status);
      if (markingCodeStatus == null) {
        id = R.id.marking_code_status;
        break missingId;
      }

      TextView markingCodeTitle = ViewBindings.findChildViewById(rootView, R.id.marking_code_title);
      if (markingCodeTitle == null) {
        id = R.id.marking_code_title;
        break missingId;
      }

      ImageView markingCodeTrash = ViewBindings.findChildViewById(rootView, R.id.marking_code_trash);
      if (markingCodeTrash == null) {
        id = R.id.marking_code_trash;
        break missingId;
      }

      // Optional: not present in every layout variant
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, R.id.title_barrier);

      Group validationGroup = ViewBindings.findChildViewById(rootView, R.id.validation_group);
      if (validationGroup == null) {
        id = R.id.validation_group;
        break missingId;
      }

      return new MarkingCodeItemBinding((ConstraintLayout) rootView, codesGuide, markingCodeStatus,
          markingCodeTitle, markingCodeTrash, titleBarrier, validationGroup);
    }
    // id comes from whichever required check failed first, in the order marking_code_status,
    // marking_code_title, marking_code_trash, validation_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
