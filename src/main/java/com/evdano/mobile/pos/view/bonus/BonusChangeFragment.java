/*
 * Displays a cheque's bonus recalculation and lets the user switch between earning and spending
 * bonus points, leaving all logic to an injected presenter. The presenter is bound in onCreate and
 * asked to render in onCreateView, and it pushes values back through showTotal, showBonusInfo,
 * showError and showProgressBar. Switch taps, the save action and back presses are forwarded to
 * the presenter. The fragment is retained, so the presenter and its state survive re-creation of
 * the host. On close it returns its result through a navigation fragment result, or through the
 * host's BonusChangeInterface when no navigation controller hosts it.
 */
package com.evdano.mobile.pos.view.bonus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.widgets.WarningHintLayout;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class BonusChangeFragment extends BaseFragment<BaseFragmentInterface> implements BonusChangeProtocol.BonusChangeView {

    /**
     * Both fields are package-private so the members injector can assign them directly.
     */
    @Inject
    BonusChangeProtocol.IBonusChangePresenter mPresenter;

    @Inject
    BonusChangeArgs args;

    private TextView mSumm;
    private TextView mDiscount;
    private LinearLayout mDiscountLayout;
    private TextView mSubTotal;
    private LinearLayout mSubTotalLayout;
    private TextView mAbsoluteDiscount;
    private LinearLayout mAbsoluteDiscountLayout;
    private TextView mEarned;
    private LinearLayout mEarnedLayout;
    private TextView mBalance;
    private TextView mTotal;
    private WarningHintLayout mErrorLayout;
    private MsSwitchButtonWidget mBonusSwitch;
    private TextView mBonusInfoLabel;
    /**
     * Cleared around programmatic switch updates so they are not mistaken for user choices and
     * sent back to the presenter.
     */
    private boolean isSwitchActive = true;
    private View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mPresenter and args are set before anything in
        // the base class or below uses them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps the presenter, and any recalculated bonus it holds, across
        // configuration changes.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        setPresenter(mPresenter);
        // The view must be bound before subscribe in onCreateView, since every presenter path
        // calls back into it.
        mPresenter.onCreate(this);
        setOnBackPressedHandler(mPresenter::onBackPressed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter requests still in flight are dropped once the fragment is really destroyed,
        // which for a retained instance does not happen on rotation.
        mPresenter.unsubscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bonus_change, container, false);

        mSumm = root.findViewById(R.id.sum);
        mDiscount = root.findViewById(R.id.discount);
        mDiscountLayout = root.findViewById(R.id.discount_layout);
        mSubTotal = root.findViewById(R.id.subtotal);
        mSubTotalLayout = root.findViewById(R.id.subtotal_layout);
        mBalance = root.findViewById(R.id.bonus_balance);
        mEarned = root.findViewById(R.id.earned_bonus);
        mEarnedLayout = root.findViewById(R.id.earned_bonus_layout);
        mTotal = root.findViewById(R.id.total);
        mErrorLayout = root.findViewById(R.id.recalc_error_layout);
        mBonusSwitch = root.findViewById(R.id.bonus_switch);
        mBonusInfoLabel = root.findViewById(R.id.bonus_info_label);
        mAbsoluteDiscount = root.findViewById(R.id.discount_value);
        mAbsoluteDiscountLayout = root.findViewById(R.id.discount_value_layout);
        progressView = root.findViewById(R.id.progress);

        // Index 0 means earn and 1 means spend; any other index is ignored.
        mBonusSwitch.setListener(buttonType -> {
            if (!isSwitchActive) {
                return;
            }
            switch (buttonType) {
                case 0:
                    mPresenter.onEarnBonusChoose();
                    break;
                case 1:
                    mPresenter.onSpendBonusChoose();
                    break;
            }
        });

        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.bonus_title));
        }
        // Runs on every view creation: the presenter re-renders a representation it already has,
        // or starts a fresh earning recalculation if it has none.
        mPresenter.subscribe();

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_position_editor_view_dialog, menu);
        // The save item uses an action view, whose clicks do not reach onOptionsItemSelected by
        // themselves, so they are routed there explicitly.
        menu.findItem(R.id.action_save).getActionView().setOnClickListener(v ->
                onOptionsItemSelected(menu.findItem(R.id.action_save)));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                mPresenter.onSaveClicked();
                return true;
            // Any other item, in practice the toolbar home or close button, is treated as back;
            // every item is reported handled even when no listener is attached.
            default:
                if (mListener != null) {
                    mPresenter.onBackPressed();
                    return true;
                }
        }
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(BonusChangeProtocol.IBonusChangePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String errorText) {
    }

    @Override
    public void showProgressBar(boolean isShow) {
        // Toggles between visible and gone.
        ViewKt.setVisible(progressView, isShow);
    }

    @Override
    public void closeScreen(
            @Nullable final BonusRepresentation bonusRepresentation,
            final TransactionType transactionType,
            boolean isSaveClicked
    ) {

        final NavController navController;
        try {
            // Throws IllegalStateException when the fragment is not inside a navigation host, for
            // example when it is added by plain fragment transactions.
            navController = FragmentKt.findNavController(BonusChangeFragment.this);
        } catch (IllegalStateException e) {
            // This path reports RESULT_OK only when save was pressed, even with a null
            // representation; otherwise it reports RESULT_CANCELED.
            if (mListener instanceof BonusChangeInterface) {
                ((BonusChangeInterface) mListener).closeScreen(
                        isSaveClicked ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                        bonusRepresentation,
                        transactionType
                );
            }
            return;
        }

        // Only a save posts a result; a back press just pops. The key from args serves as both the
        // request key and the bundle key. A save after a failed recalculation, with a null
        // representation, delivers BonusChangeResult.Error, and a successful one delivers Bonus
        // with the representation and type.
        if (isSaveClicked) {
            final Bundle dataResult = new Bundle();
            final Parcelable result;

            if (bonusRepresentation == null) {
                 result = BonusChangeResult.Error.INSTANCE;
            } else {
                result = new BonusChangeResult.Bonus(
                        bonusRepresentation,
                        transactionType
                );
            }

            dataResult.putParcelable(
                    args.getResultKey(),
                    result
            );

            getParentFragmentManager()
                    .setFragmentResult(args.getResultKey(),
                            dataResult
                    );
        }
        navController.popBackStack();
    }

    @Override
    public void showBonusInfo(
            final String discount,
            final String subTotalAmount,
            final String bonusValueToUseOrEarn,
            final boolean isEarning
    ) {
        mErrorLayout.setVisibility(View.GONE);
        
        mDiscountLayout.setVisibility(View.VISIBLE);
        mDiscount.setText(discount);

        mSubTotalLayout.setVisibility(View.VISIBLE);
        mSubTotal.setText(subTotalAmount);

        mEarnedLayout.setVisibility(View.VISIBLE);
        mEarned.setText(bonusValueToUseOrEarn);
        mBonusInfoLabel.setText(
                getString(
                        isEarning
                                ? R.string.bonus_info_label_earning
                                : R.string.bonus_info_label_spending
                )
        );
        // The flag is dropped while setting the selection so the switch listener returns early
        // instead of starting another recalculation.
        isSwitchActive = false;
        mBonusSwitch.setSelection(isEarning ? 0 : 1);
        isSwitchActive = true;
        // The shadow is shown only while bonus rows are visible, and showError hides it again.
        if (mListener instanceof BonusChangeInterface) {
            ((BonusChangeInterface) mListener).showShadow(true);
        }
    }

    @Override
    public void showError() {
        mErrorLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setText(getString(R.string.bonus_error));

        mSubTotalLayout.setVisibility(View.GONE);
        mDiscountLayout.setVisibility(View.GONE);
        mEarnedLayout.setVisibility(View.GONE);
        isSwitchActive = false;
        // Selection -1 leaves neither earn nor spend highlighted after a failed recalculation.
        mBonusSwitch.setSelection(-1);
        isSwitchActive = true;

        if (mListener instanceof BonusChangeInterface) {
            ((BonusChangeInterface) mListener).showShadow(false);
        }
    }

    @Override
    public void showTotal(
            final String chequeSum,
            final String valueToPay,
            final String agentBonusBalance,
            final String paidWithBonusWithoutDiscount
    ) {
        mSumm.setText(chequeSum);
        mTotal.setText(valueToPay);
        mBalance.setText(agentBonusBalance);
        // A null value, sent when earning or when no points were paid, hides the row for the
        // amount paid with bonus points.
        if (paidWithBonusWithoutDiscount != null) {
            mAbsoluteDiscountLayout.setVisibility(View.VISIBLE);
            mAbsoluteDiscount.setText(paidWithBonusWithoutDiscount);
        } else {
            mAbsoluteDiscountLayout.setVisibility(View.GONE);
        }
    }
}
