/*
 * Binds the snackbar_assortment_single_result layout, whose RelativeLayout root holds a cancel
 * button, three TextViews, an MsImageWidget and a plain View under top_bar. inflate builds the
 * tree unattached, optionally adds it to parent, and passes the root to bind. bind looks up the
 * six children in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

public final class SnackbarAssortmentSingleResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton oneBtnCancel;

  @NonNull
  public final TextView oneHeader;

  /**
   * Declared with the MsImageWidget type, so the view under one_image_container must be an
   * MsImageWidget for bind to succeed.
   */
  @NonNull
  public final MsImageWidget oneImageContainer;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView onePrice;

  /**
   * Looked up with R.id.top_bar, the same constant SnackbarAssortmentNoResultBinding uses, since
   * both layouts declare that id.
   */
  @NonNull
  public final View topBar;

  private SnackbarAssortmentSingleResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton oneBtnCancel, @NonNull TextView oneHeader,
      @NonNull MsImageWidget oneImageContainer, @NonNull TextView oneName,
      @NonNull TextView onePrice, @NonNull View topBar) {
    this.rootView = rootView;
    this.oneBtnCancel = oneBtnCancel;
    this.oneHeader = oneHeader;
    this.oneImageContainer = oneImageContainer;
    this.oneName = oneName;
    this.onePrice = onePrice;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarAssortmentSingleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarAssortmentSingleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_assortment_single_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarAssortmentSingleResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.one_btn_cancel;
      AppCompatButton oneBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (oneBtnCancel == null) {
        break missingId;
      }

      id = R.id.one_header;
      TextView oneHeader = ViewBindings.findChildViewById(rootView, id);
      if (oneHeader == null) {
        break missingId;
      }

      id = R.id.one_image_container;
      // A view with this id but of another class fails on this assignment with a
      // ClassCastException, not with the missing-view exception.
      MsImageWidget oneImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneImageContainer == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.one_price;
      TextView onePrice = ViewBindings.findChildViewById(rootView, id);
      if (onePrice == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The argument order must match the constructor. oneHeader, oneName and onePrice are all
      // TextViews, so swapping them would compile and bind the wrong views.
      return new SnackbarAssortmentSingleResultBinding((RelativeLayout) rootView, oneBtnCancel,
          oneHeader, oneImageContainer, oneName, onePrice, topBar);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
