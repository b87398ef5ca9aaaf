/*
 * Binds the fragment_bonus_change layout to typed fields for its twenty required child views,
 * including a nested ProgressbarLayoutBinding for the progress include. inflate always inflates
 * with attaching turned off, adds the view to the parent itself when asked, and then calls bind.
 * bind looks up each child by id in a fixed order. The first lookup that returns null ends the
 * search, and bind throws a NullPointerException naming that id; the binding is built only when
 * every view is found.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.WarningHintLayout;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;

public final class FragmentBonusChangeBinding implements ViewBinding {
  /**
   * Inflated top-level view returned by getRoot(); it is not the same as the root field below,
   * which is a child found by the id root.
   */
  private final View rootView;

  public final TextView bonusBalance;

  public final LinearLayout bonusBalanceLayout;

  public final TextView bonusInfoLabel;

  public final MsSwitchButtonWidget bonusSwitch;

  public final TextView discount;

  public final LinearLayout discountLayout;

  public final TextView discountValue;

  public final TextView discountValueLabel;

  public final LinearLayout discountValueLayout;

  public final TextView earnedBonus;

  public final LinearLayout earnedBonusLayout;

  /**
   * A nested binding for the progress include rather than a bare view; the views inside it are
   * looked up by ProgressbarLayoutBinding.bind.
   */
  public final ProgressbarLayoutBinding progress;

  public final WarningHintLayout recalcErrorLayout;

  /**
   * Child ConstraintLayout with id root, found inside rootView like every other field.
   */
  public final ConstraintLayout root;

  public final TextView subtotal;

  public final LinearLayout subtotalLayout;

  public final TextView sum;

  public final LinearLayout sumLayout;

  public final TextView total;

  public final LinearLayout totalLayout;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private FragmentBonusChangeBinding(View rootView, TextView bonusBalance,
      LinearLayout bonusBalanceLayout, TextView bonusInfoLabel,
      MsSwitchButtonWidget bonusSwitch, TextView discount, LinearLayout discountLayout,
      TextView discountValue, TextView discountValueLabel, LinearLayout discountValueLayout,
      TextView earnedBonus, LinearLayout earnedBonusLayout, ProgressbarLayoutBinding progress,
      WarningHintLayout recalcErrorLayout, ConstraintLayout root, TextView subtotal,
      LinearLayout subtotalLayout, TextView sum, LinearLayout sumLayout, TextView total,
      LinearLayout totalLayout) {
    this.rootView = rootView;
    this.bonusBalance = bonusBalance;
    this.bonusBalanceLayout = bonusBalanceLayout;
    this.bonusInfoLabel = bonusInfoLabel;
    this.bonusSwitch = bonusSwitch;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.discountValue = discountValue;
    this.discountValueLabel = discountValueLabel;
    this.discountValueLayout = discountValueLayout;
    this.earnedBonus = earnedBonus;
    this.earnedBonusLayout = earnedBonusLayout;
    this.progress = progress;
    this.recalcErrorLayout = recalcErrorLayout;
    this.root = root;
    this.subtotal = subtotal;
    this.subtotalLayout = subtotalLayout;
    this.sum = sum;
    this.sumLayout = sumLayout;
    this.total = total;
    this.totalLayout = totalLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentBonusChangeBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentBonusChangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params that suit that parent
    // without attaching the view; attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.fragment_bonus_change, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBonusChangeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each successful lookup falls through to the next one; a break skips the return and reaches
    // the error path with id still set.
    missingId: {
      id = R.id.bonus_balance;
      // findChildViewById searches rootView's descendants and returns null rather than throwing
      // when the id is absent.
      TextView bonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalance == null) {
        break missingId;
      }

      id = R.id.bonus_balance_layout;
      LinearLayout bonusBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalanceLayout == null) {
        break missingId;
      }

      id = R.id.bonus_info_label;
      TextView bonusInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusInfoLabel == null) {
        break missingId;
      }

      id = R.id.bonus_switch;
      MsSwitchButtonWidget bonusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bonusSwitch == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.discount_value_label;
      TextView discountValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountValueLabel == null) {
        break missingId;
      }

      id = R.id.discount_value_layout;
      LinearLayout discountValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountValueLayout == null) {
        break missingId;
      }

      id = R.id.earned_bonus;
      TextView earnedBonus = ViewBindings.findChildViewById(rootView, id);
      if (earnedBonus == null) {
        break missingId;
      }

      id = R.id.earned_bonus_layout;
      LinearLayout earnedBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnedBonusLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // Found as a plain View because its content is bound separately below.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Runs only after the include was found; if this call throws, the exception propagates
      // directly and skips the missing-id message below.
      ProgressbarLayoutBinding binding_progress = ProgressbarLayoutBinding.bind(progress);

      id = R.id.recalc_error_layout;
      WarningHintLayout recalcErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (recalcErrorLayout == null) {
        break missingId;
      }

      // A child lookup like the others, kept apart from rootView itself.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotal_layout;
      LinearLayout subtotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.sum_layout;
      LinearLayout sumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed, so no field is null; the argument order must
      // match the private constructor.
      return new FragmentBonusChangeBinding(rootView, bonusBalance, bonusBalanceLayout,
          bonusInfoLabel, bonusSwitch, discount, discountLayout, discountValue,
          discountValueLabel, discountValueLayout, earnedBonus, earnedBonusLayout,
          binding_progress, recalcErrorLayout, root, subtotal, subtotalLayout, sum,
          sumLayout, total, totalLayout);
    }
    // id now holds the first missing view's id, and getResourceName turns it into
    // package:type/entry form; a missing bonus_switch, for example, gives a message ending in
    // id/bonus_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if a view later in the order is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
