/*
 * Holds typed references to the views of the fragment_sale layout, whose root is a FrameLayout.
 * Unlike the retail-processing bindings, some fields are @Nullable: bind looks these views up but
 * does not require them, so the fields are null whenever the inflated variant lacks those views.
 * The inflate overloads build the tree and hand its root to bind, which throws on the first
 * missing required view and otherwise returns a binding with every required field set. The root is
 * exposed both through getRoot and as rootSaleFragment.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.customtab.CustomTabLayout;

public final class FragmentSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final ImageButton addButton;

  @NonNull
  public final ImageButton addition;

  @NonNull
  public final AppBarLayout appbar;

  @Nullable
  public final ImageButton basketButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ComposeView notificationsPagerComposeView;

  @NonNull
  public final ViewPager pager;

  @Nullable
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up by ID, so no
   * missing-ID check applies to it.
   */
  @NonNull
  public final FrameLayout rootSaleFragment;

  @NonNull
  public final Button saleBtnPay;

  @Nullable
  public final EditText searchBox;

  @Nullable
  public final View shiftTitleDelimiter;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public final View view2;

  /**
   * Optional views arrive here possibly null; the required ones have already passed bind's checks.
   */
  private FragmentSaleBinding(@NonNull FrameLayout rootView, @Nullable ImageButton addButton,
      @NonNull ImageButton addition, @NonNull AppBarLayout appbar,
      @Nullable ImageButton basketButton, @NonNull LinearLayout linearLayout2,
      @NonNull ImageButton menuButton, @NonNull ComposeView notificationsPagerComposeView,
      @NonNull ViewPager pager, @Nullable ProgressBar progressBar,
      @NonNull FrameLayout rootSaleFragment, @NonNull Button saleBtnPay,
      @Nullable EditText searchBox, @Nullable View shiftTitleDelimiter, @NonNull CustomTabLayout tabs,
      @NonNull TextView title, @NonNull Toolbar toolbar, @Nullable View view2) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addition = addition;
    this.appbar = appbar;
    this.basketButton = basketButton;
    this.linearLayout2 = linearLayout2;
    this.menuButton = menuButton;
    this.notificationsPagerComposeView = notificationsPagerComposeView;
    this.pager = pager;
    this.progressBar = progressBar;
    this.rootSaleFragment = rootSaleFragment;
    this.saleBtnPay = saleBtnPay;
    this.searchBox = searchBox;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleBinding bind(@NonNull View rootView) {
    // After each optional lookup, id is overwritten by the next required lookup before any break,
    // so the exception only ever names a required view.
    int id;
    missingId: {
      // Optional views (present only in some layout variants) are not checked for null.
      id = R.id.addButton;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.addition;
      ImageButton addition = ViewBindings.findChildViewById(rootView, id);
      if (addition == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.basketButton;
      ImageButton basketButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.notifications_pager_compose_view;
      ComposeView notificationsPagerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPagerComposeView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

      // Taken by cast rather than by ID lookup; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootSaleFragment = (FrameLayout) rootView;

      id = R.id.sale_btn_pay;
      Button saleBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (saleBtnPay == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);

      id = R.id.shift_title_delimiter;
      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is the last lookup and is optional, so a missing view2 goes straight to the return.
      View view2 = ViewBindings.findChildViewById(rootView, id);

      return new FragmentSaleBinding((FrameLayout) rootView, addButton, addition, appbar,
          basketButton, linearLayout2, menuButton, notificationsPagerComposeView, pager,
          progressBar, rootSaleFragment, saleBtnPay, searchBox, shiftTitleDelimiter, tabs, title,
          toolbar, view2);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
