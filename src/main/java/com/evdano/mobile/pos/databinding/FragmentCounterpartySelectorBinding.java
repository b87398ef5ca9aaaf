/*
 * Binds the counterparty selector layout, whose root must be a ConstraintLayout, to typed fields.
 * The inflate overloads build the tree and pass it to bind. bind finds each view by id, wraps
 * included layouts in their own binding classes through their bind methods, and passes everything
 * to the private constructor. Six views are required and make bind throw when absent, while head,
 * progressBar and topBarrier become null instead.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentCounterpartySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateCounterparty;

  @NonNull
  public final TextView emptyResultText;

  /**
   * Binding of an included header layout, or null when the tree has no view with id head, so
   * callers must check it before use.
   */
  @Nullable
  public final CounterpartyListItemTitleBinding head;

  /**
   * Nested binding that ViewToolbarBinding.bind creates from the view with id iToolbar. Its own
   * fields give access to that layout's children.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  /**
   * Null when the tree has no progressBar view, because bind skips the wrapper in that case.
   */
  @Nullable
  public final ProgressbarLayoutBinding progressBar;

  @NonNull
  public final SwipeRecyclerLayoutBinding recycler;

  @NonNull
  public final WidgetSelectedCounterpartyBinding selectedCounterpartyLayout;

  /**
   * Null when the tree has no topBarrier view, and binding goes on without it.
   */
  @Nullable
  public final Barrier topBarrier;

  @NonNull
  public final WarningHintLayout warningHintLayout;

  private FragmentCounterpartySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateCounterparty, @NonNull TextView emptyResultText,
      @Nullable CounterpartyListItemTitleBinding head, @NonNull ViewToolbarBinding iToolbar,
      @Nullable ProgressbarLayoutBinding progressBar, @NonNull SwipeRecyclerLayoutBinding recycler,
      @NonNull WidgetSelectedCounterpartyBinding selectedCounterpartyLayout,
      @Nullable Barrier topBarrier, @NonNull WarningHintLayout warningHintLayout) {
    this.rootView = rootView;
    this.buttonCreateCounterparty = buttonCreateCounterparty;
    this.emptyResultText = emptyResultText;
    this.head = head;
    this.iToolbar = iToolbar;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.selectedCounterpartyLayout = selectedCounterpartyLayout;
    this.topBarrier = topBarrier;
    this.warningHintLayout = warningHintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind already cast to ConstraintLayout, so callers get the typed root
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentCounterpartySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterpartySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only on request. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_counterparty_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterpartySelectorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonCreateCounterparty;
      Button buttonCreateCounterparty = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateCounterparty == null) {
        break missingId;
      }

      id = R.id.emptyResultText;
      TextView emptyResultText = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultText == null) {
        break missingId;
      }

      id = R.id.head;
      // Optional include: the view is found as a plain View and wrapped only when present, so a
      // failed lookup gives a null headBinding rather than an error.
      View head = ViewBindings.findChildViewById(rootView, id);
      CounterpartyListItemTitleBinding headBinding;
      if (head != null) {
        headBinding = CounterpartyListItemTitleBinding.bind(head);
      } else {
        headBinding = null;
      }

      id = R.id.iToolbar;
      // Required include: the view must exist before ViewToolbarBinding.bind is called on it, so
      // its absence is reported under this id.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding iToolbarBinding = ViewToolbarBinding.bind(iToolbar);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      ProgressbarLayoutBinding progressBarBinding;
      if (progressBar != null) {
        progressBarBinding = ProgressbarLayoutBinding.bind(progressBar);
      } else {
        progressBarBinding = null;
      }

      id = R.id.recycler;
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      SwipeRecyclerLayoutBinding recyclerBinding = SwipeRecyclerLayoutBinding.bind(recycler);

      id = R.id.selected_counterparty_layout;
      View selectedCounterpartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCounterpartyLayout == null) {
        break missingId;
      }
      WidgetSelectedCounterpartyBinding selectedCounterpartyLayoutBinding = WidgetSelectedCounterpartyBinding.bind(selectedCounterpartyLayout);

      id = R.id.topBarrier;
      // Not checked for null, so an absent barrier does not stop binding.
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.warningHintLayout;
      // The last required lookup, so reaching the constructor means all six required views were
      // found.
      WarningHintLayout warningHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningHintLayout == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentCounterpartySelectorBinding((ConstraintLayout) rootView,
          buttonCreateCounterparty, emptyResultText, headBinding, iToolbarBinding, progressBarBinding,
          recyclerBinding, selectedCounterpartyLayoutBinding, topBarrier, warningHintLayout);
    }
    // getResourceName turns the id kept from the failed lookup into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
