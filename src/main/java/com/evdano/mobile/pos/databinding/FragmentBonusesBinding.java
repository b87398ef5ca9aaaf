/*
 * Turns the bonuses layout into one object whose fields are its typed child views. inflate loads
 * R.layout.fragment_bonuses and passes the root to bind. bind then looks up all eighteen children
 * in a fixed order and treats every one as required, so the first missing id aborts binding with a
 * NullPointerException naming it. The toolbar is the one included layout and is wrapped in
 * ViewToolbarBinding. The other views, including the custom MultistateTextView and
 * WarningHintLayout widgets, are stored as found.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.MultistateTextView;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each title view found by bind here is paired with a value view (available, earned, sum); both
   * halves of each pair are required.
   */
  @NonNull
  public final MaterialTextView availableTitleTv;

  @NonNull
  public final MultistateTextView availableTv;

  @NonNull
  public final MaterialTextView earnedTitleTv;

  @NonNull
  public final MultistateTextView earnedTv;

  /**
   * A ConstraintLayout stored as a plain container; it groups earningBtnTitleTv, earningRadioBtn
   * and earningValueTv only if the layout nests them so, as this class keeps them as separate
   * fields.
   */
  @NonNull
  public final ConstraintLayout earningBtn;

  @NonNull
  public final MaterialTextView earningBtnTitleTv;

  /**
   * Looked up by its own id like every other view; this binding does not put the two radio buttons
   * into any group.
   */
  @NonNull
  public final RadioButton earningRadioBtn;

  @NonNull
  public final MultistateTextView earningValueTv;

  @NonNull
  public final MaterialTextView extraInfoTv;

  /**
   * Nested binding for the included toolbar; its children are reached through iToolbar rather than
   * through fields here.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  /**
   * Found directly by id and stored as the widget itself, unlike iToolbar, which is wrapped in a
   * binding.
   */
  @NonNull
  public final WarningHintLayout recalcErrorLayout;

  /**
   * Mirrors earningBtn: a container with its own title, radio button and value view, each found by
   * a separate id.
   */
  @NonNull
  public final ConstraintLayout spendingBtn;

  @NonNull
  public final MaterialTextView spendingBtnTitleTv;

  @NonNull
  public final RadioButton spendingRadioBtn;

  @NonNull
  public final MultistateTextView spendingValueTv;

  /**
   * Another required text view, checked after spendingValueTv and before the two sum views.
   */
  @NonNull
  public final MaterialTextView sumNoDiscountTv;

  @NonNull
  public final MaterialTextView sumTitleTv;

  @NonNull
  public final MultistateTextView sumTv;

  /**
   * Private, so bind is the only way to get an instance; it receives the views already found and
   * type-checked in bind.
   */
  private FragmentBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView availableTitleTv, @NonNull MultistateTextView availableTv,
      @NonNull MaterialTextView earnedTitleTv, @NonNull MultistateTextView earnedTv,
      @NonNull ConstraintLayout earningBtn, @NonNull MaterialTextView earningBtnTitleTv,
      @NonNull RadioButton earningRadioBtn, @NonNull MultistateTextView earningValueTv,
      @NonNull MaterialTextView extraInfoTv, @NonNull ViewToolbarBinding iToolbar,
      @NonNull WarningHintLayout recalcErrorLayout, @NonNull ConstraintLayout spendingBtn,
      @NonNull MaterialTextView spendingBtnTitleTv, @NonNull RadioButton spendingRadioBtn,
      @NonNull MultistateTextView spendingValueTv, @NonNull MaterialTextView sumNoDiscountTv,
      @NonNull MaterialTextView sumTitleTv, @NonNull MultistateTextView sumTv) {
    this.rootView = rootView;
    this.availableTitleTv = availableTitleTv;
    this.availableTv = availableTv;
    this.earnedTitleTv = earnedTitleTv;
    this.earnedTv = earnedTv;
    this.earningBtn = earningBtn;
    this.earningBtnTitleTv = earningBtnTitleTv;
    this.earningRadioBtn = earningRadioBtn;
    this.earningValueTv = earningValueTv;
    this.extraInfoTv = extraInfoTv;
    this.iToolbar = iToolbar;
    this.recalcErrorLayout = recalcErrorLayout;
    this.spendingBtn = spendingBtn;
    this.spendingBtnTitleTv = spendingBtnTitleTv;
    this.spendingRadioBtn = spendingRadioBtn;
    this.spendingValueTv = spendingValueTv;
    this.sumNoDiscountTv = sumNoDiscountTv;
    this.sumTitleTv = sumTitleTv;
    this.sumTv = sumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root suitable layout params while
    // inflate still returns the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported below.
    int id;
    // The labelled block exists so one shared error path below can report whichever lookup failed;
    // every complete path returns from inside it.
    missingId: {
      // id is updated before each required lookup; after the break it holds the id of the first
      // view that came back null.
      id = R.id.available_title_tv;
      // findChildViewById is generic, so assigning to MaterialTextView casts the result; a view of
      // another type under this id throws ClassCastException instead of reaching the null check.
      MaterialTextView availableTitleTv = ViewBindings.findChildViewById(rootView, R.id.available_title_tv);
      if (availableTitleTv != null) {
        id = R.id.available_tv;
        MultistateTextView availableTv = ViewBindings.findChildViewById(rootView, R.id.available_tv);
        if (availableTv != null) {
          id = R.id.earned_title_tv;
          MaterialTextView earnedTitleTv = ViewBindings.findChildViewById(rootView, R.id.earned_title_tv);
          if (earnedTitleTv != null) {
            id = R.id.earned_tv;
            MultistateTextView earnedTv = ViewBindings.findChildViewById(rootView, R.id.earned_tv);
            if (earnedTv != null) {
              id = R.id.earning_btn;
              ConstraintLayout earningBtn = ViewBindings.findChildViewById(rootView, R.id.earning_btn);
              if (earningBtn != null) {
                id = R.id.earning_btn_title_tv;
                MaterialTextView earningBtnTitleTv = ViewBindings.findChildViewById(rootView, R.id.earning_btn_title_tv);
                if (earningBtnTitleTv != null) {
                  id = R.id.earning_radio_btn;
                  RadioButton earningRadioBtn = ViewBindings.findChildViewById(rootView, R.id.earning_radio_btn);
                  if (earningRadioBtn != null) {
                    id = R.id.earning_value_tv;
                    MultistateTextView earningValueTv = ViewBindings.findChildViewById(rootView, R.id.earning_value_tv);
                    if (earningValueTv != null) {
                      // Ids are used exactly as named in the layout, which mixes styles
                      // (extraInfo_tv, iToolbar, spendingValueTv); a renamed id must match in both
                      // places.
                      id = R.id.extraInfo_tv;
                      MaterialTextView extraInfoTv = ViewBindings.findChildViewById(rootView, R.id.extraInfo_tv);
                      if (extraInfoTv != null) {
                        id = R.id.iToolbar;
                        View iToolbar = ViewBindings.findChildViewById(rootView, R.id.iToolbar);
                        if (iToolbar != null) {
                          // Binds the included toolbar as soon as it is found; only then does the
                          // next lookup move id on to recalc_error_layout.
                          ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);
                          id = R.id.recalc_error_layout;
                          WarningHintLayout recalcErrorLayout = ViewBindings.findChildViewById(rootView, R.id.recalc_error_layout);
                          if (recalcErrorLayout != null) {
                            id = R.id.spending_btn;
                            ConstraintLayout spendingBtn = ViewBindings.findChildViewById(rootView, R.id.spending_btn);
                            if (spendingBtn != null) {
                              id = R.id.spending_btn_title_tv;
                              MaterialTextView spendingBtnTitleTv = ViewBindings.findChildViewById(rootView, R.id.spending_btn_title_tv);
                              if (spendingBtnTitleTv != null) {
                                id = R.id.spending_radio_btn;
                                RadioButton spendingRadioBtn = ViewBindings.findChildViewById(rootView, R.id.spending_radio_btn);
                                if (spendingRadioBtn != null) {
                                  // If this lookup fails, the error message names spendingValueTv,
                                  // since id was set to it just before.
                                  id = R.id.spendingValueTv;
                                  MultistateTextView spendingValueTv = ViewBindings.findChildViewById(rootView, R.id.spendingValueTv);
                                  if (spendingValueTv != null) {
                                    id = R.id.sum_no_discount_tv;
                                    MaterialTextView sumNoDiscountTv = ViewBindings.findChildViewById(rootView, R.id.sum_no_discount_tv);
                                    if (sumNoDiscountTv != null) {
                                      id = R.id.sum_title_tv;
                                      MaterialTextView sumTitleTv = ViewBindings.findChildViewById(rootView, R.id.sum_title_tv);
                                      if (sumTitleTv != null) {
                                        id = R.id.sum_tv;
                                        MultistateTextView sumTv = ViewBindings.findChildViewById(rootView, R.id.sum_tv);
                                        // The last required check; reaching the return below means
                                        // all eighteen lookups succeeded.
                                        if (sumTv != null) {
                                          // The root is cast to ConstraintLayout here, so a layout
                                          // whose root is another type fails with
                                          // ClassCastException at this point.
                                          return new FragmentBonusesBinding((ConstraintLayout) rootView,
                                              availableTitleTv, availableTv, earnedTitleTv, earnedTv,
                                              earningBtn, earningBtnTitleTv, earningRadioBtn,
                                              earningValueTv, extraInfoTv, binding_iToolbar,
                                              recalcErrorLayout, spendingBtn, spendingBtnTitleTv,
                                              spendingRadioBtn, spendingValueTv, sumNoDiscountTv,
                                              sumTitleTv, sumTv);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only after a null lookup; control falls through to build the error message from
      // id.
      break missingId;
    }
    // getResourceName expands the int id into its full package:id/name form, so the exception
    // names the missing view, for example one ending in id/sum_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
