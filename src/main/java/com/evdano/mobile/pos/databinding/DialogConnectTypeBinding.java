/*
 * Wraps the dialog_connect_type layout, which repeats one block per connection type from first
 * through fourth. Each block has a container, an icon, a title and a delimiter view. bind resolves
 * the children in field order: first, fourth, second, third. It throws for the first required id
 * it cannot find and otherwise builds the binding. The two second-row container fields are
 * nullable because their lookups are not checked. Every other field is non-null once bind returns.
 * The inflate overloads only create the tree and delegate to bind.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class DialogConnectTypeBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icon, title and delimiter below are found by id under the whole root, not through this
   * container.
   */
  @NonNull
  public final ConstraintLayout firstConnectionType;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View firstConnectionTypeDelimiter;

  @NonNull
  public final AppCompatImageView firstConnectionTypeIcon;

  @NonNull
  public final AppCompatTextView firstConnectionTypeTitle;

  @NonNull
  public final ConstraintLayout fourthConnectionType;

  @NonNull
  public final View fourthConnectionTypeDelimiter;

  @NonNull
  public final AppCompatImageView fourthConnectionTypeIcon;

  @NonNull
  public final AppCompatTextView fourthConnectionTypeTitle;

  /**
   * May be null, because bind accepts its absence. Callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout secondConnectionType;

  /**
   * Looked up with the same id as secondConnectionType, so it holds the same reference, or null
   * when that id is absent.
   */
  @Nullable
  public final ConstraintLayout secondConnectionType1;

  @NonNull
  public final View secondConnectionTypeDelimiter;

  @NonNull
  public final AppCompatImageView secondConnectionTypeIcon;

  @NonNull
  public final AppCompatTextView secondConnectionTypeTitle;

  @NonNull
  public final ConstraintLayout thirdConnectionType;

  @NonNull
  public final View thirdConnectionTypeDelimiter;

  @NonNull
  public final AppCompatImageView thirdConnectionTypeIcon;

  @NonNull
  public final AppCompatTextView thirdConnectionTypeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument marked
   * non-null.
   */
  private DialogConnectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstConnectionType, @NonNull View firstConnectionTypeDelimiter,
      @NonNull AppCompatImageView firstConnectionTypeIcon,
      @NonNull AppCompatTextView firstConnectionTypeTitle,
      @NonNull ConstraintLayout fourthConnectionType, @NonNull View fourthConnectionTypeDelimiter,
      @NonNull AppCompatImageView fourthConnectionTypeIcon,
      @NonNull AppCompatTextView fourthConnectionTypeTitle,
      @Nullable ConstraintLayout secondConnectionType,
      @Nullable ConstraintLayout secondConnectionType1, @NonNull View secondConnectionTypeDelimiter,
      @NonNull AppCompatImageView secondConnectionTypeIcon,
      @NonNull AppCompatTextView secondConnectionTypeTitle,
      @NonNull ConstraintLayout thirdConnectionType, @NonNull View thirdConnectionTypeDelimiter,
      @NonNull AppCompatImageView thirdConnectionTypeIcon,
      @NonNull AppCompatTextView thirdConnectionTypeTitle) {
    this.rootView = rootView;
    this.firstConnectionType = firstConnectionType;
    this.firstConnectionTypeDelimiter = firstConnectionTypeDelimiter;
    this.firstConnectionTypeIcon = firstConnectionTypeIcon;
    this.firstConnectionTypeTitle = firstConnectionTypeTitle;
    this.fourthConnectionType = fourthConnectionType;
    this.fourthConnectionTypeDelimiter = fourthConnectionTypeDelimiter;
    this.fourthConnectionTypeIcon = fourthConnectionTypeIcon;
    this.fourthConnectionTypeTitle = fourthConnectionTypeTitle;
    this.secondConnectionType = secondConnectionType;
    this.secondConnectionType1 = secondConnectionType1;
    this.secondConnectionTypeDelimiter = secondConnectionTypeDelimiter;
    this.secondConnectionTypeIcon = secondConnectionTypeIcon;
    this.secondConnectionTypeTitle = secondConnectionTypeTitle;
    this.thirdConnectionType = thirdConnectionType;
    this.thirdConnectionTypeDelimiter = thirdConnectionTypeDelimiter;
    this.thirdConnectionTypeIcon = thirdConnectionTypeIcon;
    this.thirdConnectionTypeTitle = thirdConnectionTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. Attaching happens by hand afterwards, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_connect_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectTypeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. If first_connection_type exists but
    // first_connection_type_delimiter does not, the break leaves id on the delimiter, and the
    // message names it.
    int id;
    missingId: {
      id = R.id.first_connection_type;
      ConstraintLayout firstConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (firstConnectionType == null) {
        break missingId;
      }

      id = R.id.first_connection_type_delimiter;
      View firstConnectionTypeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (firstConnectionTypeDelimiter == null) {
        break missingId;
      }

      id = R.id.first_connection_type_icon;
      AppCompatImageView firstConnectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstConnectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.first_connection_type_title;
      AppCompatTextView firstConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstConnectionTypeTitle == null) {
        break missingId;
      }

      // The fourth row is checked before the second and third, so the order decides which id is
      // reported. If the fourth and second rows are both absent, the message names
      // fourth_connection_type.
      id = R.id.fourth_connection_type;
      ConstraintLayout fourthConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (fourthConnectionType == null) {
        break missingId;
      }

      id = R.id.fourth_connection_type_delimiter;
      View fourthConnectionTypeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (fourthConnectionTypeDelimiter == null) {
        break missingId;
      }

      id = R.id.fourth_connection_type_icon;
      AppCompatImageView fourthConnectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthConnectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.fourth_connection_type_title;
      AppCompatTextView fourthConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthConnectionTypeTitle == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      ConstraintLayout secondConnectionType = ViewBindings.findChildViewById(rootView,
          R.id.second_connection_type);

      // This lookup also has no null check, so whatever it returns never causes an exception.
      ConstraintLayout secondConnectionType1 = ViewBindings.findChildViewById(rootView,
          R.id.second_connection_type);

      // The unchecked lookups above pass their id directly and leave id unchanged. Reassigning it
      // here keeps the reported name correct for the checks that follow.
      id = R.id.second_connection_type_delimiter;
      View secondConnectionTypeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (secondConnectionTypeDelimiter == null) {
        break missingId;
      }

      id = R.id.second_connection_type_icon;
      AppCompatImageView secondConnectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondConnectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.second_connection_type_title;
      AppCompatTextView secondConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondConnectionTypeTitle == null) {
        break missingId;
      }

      id = R.id.third_connection_type;
      ConstraintLayout thirdConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (thirdConnectionType == null) {
        break missingId;
      }

      id = R.id.third_connection_type_delimiter;
      View thirdConnectionTypeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (thirdConnectionTypeDelimiter == null) {
        break missingId;
      }

      id = R.id.third_connection_type_icon;
      AppCompatImageView thirdConnectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdConnectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.third_connection_type_title;
      AppCompatTextView thirdConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdConnectionTypeTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The two second-row containers are passed on as
      // found, possibly null.
      return new DialogConnectTypeBinding((ConstraintLayout) rootView, firstConnectionType,
          firstConnectionTypeDelimiter, firstConnectionTypeIcon, firstConnectionTypeTitle,
          fourthConnectionType, fourthConnectionTypeDelimiter, fourthConnectionTypeIcon,
          fourthConnectionTypeTitle, secondConnectionType, secondConnectionType1,
          secondConnectionTypeDelimiter, secondConnectionTypeIcon, secondConnectionTypeTitle,
          thirdConnectionType, thirdConnectionTypeDelimiter, thirdConnectionTypeIcon,
          thirdConnectionTypeTitle);
    }
    // getResourceName converts the last id assigned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
