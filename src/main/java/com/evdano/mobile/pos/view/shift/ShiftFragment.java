/*
 * Renders the shift screen: the open/close button, the cash box total, and breakdowns of sales,
 * refunds, cash in/out, debt repayments and revenue. It also carries buttons for cash operations
 * and expense receipts. The fragment only draws and forwards clicks. The injected presenter
 * decides what to show and calls back through the ShiftView methods. Injection and the presenter's
 * onCreate happen in onCreate, the widgets exist from onCreateView, subscribe runs on every
 * onResume, and unsubscribe runs in onDestroy.
 */
package com.evdano.mobile.pos.view.shift;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.ShiftTotal;
import com.evdano.mobile.domain.SumCount;
import com.evdano.mobile.pos.MainActivityInterface;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ShiftFragment extends BaseFragment<MainActivityInterface> implements ShiftFragmentProtocol.ShiftView {

    /**
     * AndroidSupportInjection.inject fills this field and configuration. setPresenter can replace
     * mPresenter afterwards.
     */
    @Inject
    ShiftFragmentProtocol.ShiftPresenterInterface mPresenter;
    @Inject
    ModuleConfiguration configuration;

    /**
     * Root view inflated in onCreateView and returned to the framework. Every widget below is
     * found inside it.
     */
    private View mFragment;

    private Button mBtnOpenOrClose;
    private TextView mCashboxTotal;
    private Button mAddCash;
    private Button mRemoveCash;
    private Button buttonExpense;
    /**
     * The shift_info container. Every detail field is looked up under it, and showOpenButton hides
     * the whole block when the shift is closed.
     */
    private View mMoreInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that mPresenter is set before the next two lines use it.
        // Otherwise both calls would get null.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setPresenter(mPresenter);
        // At this point the view is attached to the presenter, but the widget fields are still
        // null. View methods that use them, apart from the null-checked updateExpenseButton, work
        // only after onCreateView.
        mPresenter.onCreate(this);
    }

    /**
     * The launchers are registered in field initialisers, during construction, which meets the
     * Activity Result API rule that registration happens before the fragment is created. Both
     * result callbacks are empty. When the dialog activity finishes, onResume runs again and calls
     * mPresenter.subscribe.
     */
    private final ActivityResultLauncher<Intent> closeShiftLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

            });


    private final ActivityResultLauncher<Intent> openShiftLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

            });

    /**
     * Takes no action: the message is not displayed by this fragment.
     */
    @Override
    public void showError(@NonNull String msg) {
    }

    @Override
    public void onDestroy() {
        // Ends the presenter's subscription before the fragment's own teardown. It pairs with
        // subscribe in onResume.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        mFragment = inflater.inflate(R.layout.fragment_shift, container, false);
        buttonExpense = mFragment.findViewById(R.id.shift_btn_expense);
        // Each button click is forwarded straight to the presenter with no argument, so the
        // presenter decides what the click means.
        buttonExpense.setOnClickListener(view -> mPresenter.onExpenseRecieptButtonClicked());
        mBtnOpenOrClose = mFragment.findViewById(R.id.shift_btn_open_or_close);
        mCashboxTotal = mFragment.findViewById(R.id.shift_field_cashbox);

        mMoreInfo = mFragment.findViewById(R.id.shift_info);

        mAddCash = mFragment.findViewById(R.id.shift_btn_cash_in);
        mAddCash.setOnClickListener(view -> mPresenter.onAddCashButtonClicked());

        mRemoveCash = mFragment.findViewById(R.id.shift_btn_cash_out);
        mRemoveCash.setOnClickListener(view -> mPresenter.onRemoveCashButtonClicked());

        mBtnOpenOrClose.setOnClickListener(view -> {
            if (mPresenter != null) {
                mPresenter.onOpenOrCloseShiftClicked();
            }
        });
        // mListener can be null, so every use of it in this class is guarded. This fixed title
        // stays until updateShiftButton replaces it with the opened or closed status.
        if (mListener != null)
            mListener.setActivityTitle("Смена");
        return mFragment;
    }

    @Override
    public void showDebtFields() {
        // Only makes the four debt views visible. No code in this class hides them again.
        mMoreInfo.findViewById(R.id.sales_debt_summ).setVisibility(View.VISIBLE);
        mMoreInfo.findViewById(R.id.revenue_debt_summ).setVisibility(View.VISIBLE);
        mMoreInfo.findViewById(R.id.shift_title_sum_debt).setVisibility(View.VISIBLE);
        mMoreInfo.findViewById(R.id.shift_title_revenue_debt).setVisibility(View.VISIBLE);
    }

    @Override
    public void showDebtRepaymentBlock() {
        // Visibility is turned on only. Nothing here turns the debt repayment block off.
        mMoreInfo.findViewById(R.id.debt_repayment_block).setVisibility(View.VISIBLE);
    }

    @Override
    public ShiftFragmentProtocol.ShiftPresenterInterface getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ShiftFragmentProtocol.ShiftPresenterInterface presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public void showProgressBar(boolean show) {
        // With no host listener the request is dropped, so no progress dialog appears.
        if (mListener == null)
            return;
        if (show) {
            mListener.showProgressDialog();
        } else {
            mListener.hideProgressDialog();
        }
    }

    /**
     * A single flag drives the button text, its spoken description, the activity title, and
     * whether the details and cash in/out buttons are shown. For example, false gives the button
     * shift_btn_open, the title shift_status_closed, and sets mMoreInfo, mAddCash and mRemoveCash
     * to GONE. The expense button is left to updateExpenseButton.
     */
    private void showOpenButton(boolean isShiftOpened) {
        mBtnOpenOrClose.setText(isShiftOpened ? R.string.shift_btn_close : R.string.shift_btn_open);
        mBtnOpenOrClose.setContentDescription(isShiftOpened ? getString(R.string.shift_btn_close) : getString(R.string.shift_btn_open));
        if (mListener != null) {
            if (isShiftOpened)
                mListener.setActivityTitle(getString(R.string.shift_status_opened));
            else
                mListener.setActivityTitle(getString(R.string.shift_status_closed));
        }
        mMoreInfo.setVisibility(isShiftOpened ? View.VISIBLE : View.GONE);
        mAddCash.setVisibility(isShiftOpened ? View.VISIBLE : View.GONE);
        mRemoveCash.setVisibility(isShiftOpened ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateCashbox(String summ) {
        mCashboxTotal.setText(summ);
        mCashboxTotal.setContentDescription(getString(R.string.in_cashbox) + " " + summ);
    }

    @Override
    public void updateShiftInfo(@NonNull ShiftTotal fullShiftInfo) {
        updateDemandAndAdvanceInfo(fullShiftInfo.getDemandAndAdvance());
        updateRefundInfo(fullShiftInfo.getRefund());
        updateCashInInfo(fullShiftInfo.getCashIn());
        updateCashOutInfo(fullShiftInfo.getCashOut());
        updateDebtRepaymentInfo(fullShiftInfo.getDebtRepayment());
        ((TextView) mMoreInfo.findViewById(R.id.shift_field_revenue_summ)).setText(PriceFormatterExtKt.priceFormat(fullShiftInfo.getRevenue().getTotal()));
        ((TextView) mMoreInfo.findViewById(R.id.revenue_cash_summ)).setText(PriceFormatterExtKt.priceFormat(fullShiftInfo.getRevenue().getCash()));
        ((TextView) mMoreInfo.findViewById(R.id.revenue_non_cash_summ)).setText(PriceFormatterExtKt.priceFormat(fullShiftInfo.getRevenue().getNonCashAndQr()));
        ((TextView) mMoreInfo.findViewById(R.id.revenue_debt_summ)).setText(PriceFormatterExtKt.priceFormat(fullShiftInfo.getRevenue().getByDebt()));
    }

    private void updateDemandAndAdvanceInfo(SumCount shiftInfo) {
        // The count is turned into a String first, because setText with an int would treat the
        // value as a string resource id.
        String currentItem = String.valueOf(shiftInfo.getCount());

        ((TextView) mMoreInfo.findViewById(R.id.shift_field_sales_count))
                .setText(currentItem);
        mMoreInfo.findViewById(R.id.shift_field_sales_count).setContentDescription(getString(R.string.sales_template, currentItem));

        ((TextView) mMoreInfo.findViewById(R.id.shift_field_sales_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.total()));

        ((TextView) mMoreInfo.findViewById(R.id.sales_cash_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.getCash()));
        // The description is formatted from the raw getCash value, not from the priceFormat text
        // shown on screen.
        mMoreInfo.findViewById(R.id.sales_cash_summ).setContentDescription(getString(R.string.sales_by_cash_template, shiftInfo.getCash()));

        ((TextView) mMoreInfo.findViewById(R.id.sales_non_cash_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.getNonCash()));
        mMoreInfo.findViewById(R.id.sales_non_cash_summ).setContentDescription(getString(R.string.sales_by_card_template, shiftInfo.getNonCash()));

        ((TextView) mMoreInfo.findViewById(R.id.sales_debt_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.getDebt()));
        mMoreInfo.findViewById(R.id.sales_debt_summ).setContentDescription(getString(R.string.sales_by_debt_template, shiftInfo.getDebt()));
    }

    private void updateRefundInfo(SumCount shiftInfo) {
        // Same layout as the sales section. The count is converted to a String before setText for
        // the same resource-id reason.
        String currentRefund = String.valueOf(shiftInfo.getCount());

        ((TextView) mMoreInfo.findViewById(R.id.shift_field_refunds_count))
                .setText(currentRefund);
        mMoreInfo.findViewById(R.id.shift_field_refunds_count).setContentDescription(getString(R.string.refunds_template, currentRefund));

        ((TextView) mMoreInfo.findViewById(R.id.shift_field_refunds_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.total()));

        ((TextView) mMoreInfo.findViewById(R.id.refunds_cash_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.getCash()));
        mMoreInfo.findViewById(R.id.refunds_cash_summ).setContentDescription(getString(R.string.refunds_by_cash_template, shiftInfo.getCash()));

        ((TextView) mMoreInfo.findViewById(R.id.refunds_non_cash_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.getNonCash()));
        mMoreInfo.findViewById(R.id.refunds_non_cash_summ).setContentDescription(getString(R.string.refunds_by_card_template, shiftInfo.getNonCash()));
    }

    /**
     * Fills total, count, cash and non-cash, but sets no content descriptions, unlike the sales
     * and refund sections.
     */
    private void updateDebtRepaymentInfo(SumCount shiftInfo) {
        ((TextView) mMoreInfo.findViewById(R.id.shift_field_debt_repayment_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.total()));

        ((TextView) mMoreInfo.findViewById(R.id.shift_field_debt_repayment_count))
                .setText(String.valueOf(shiftInfo.getCount()));

        ((TextView) mMoreInfo.findViewById(R.id.debt_repayment_cash_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.getCash()));

        ((TextView) mMoreInfo.findViewById(R.id.debt_repayment_non_cash_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.getNonCash()));
    }

    /**
     * Cash in and cash out show only a count and a formatted total. There is no cash or non-cash
     * split.
     */
    private void updateCashInInfo(SumCount shiftInfo) {
        ((TextView) mMoreInfo.findViewById(R.id.shift_field_cash_in_count))
                .setText(String.valueOf(shiftInfo.getCount()));

        ((TextView) mMoreInfo.findViewById(R.id.shift_field_cash_in_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.total()));
    }

    private void updateCashOutInfo(SumCount shiftInfo) {
        ((TextView) mMoreInfo.findViewById(R.id.shift_field_cash_out_count))
                .setText(String.valueOf(shiftInfo.getCount()));

        ((TextView) mMoreInfo.findViewById(R.id.shift_field_cash_out_summ))
                .setText(PriceFormatterExtKt.priceFormat(shiftInfo.total()));
    }


    @Override
    public void updateShiftButton(boolean isShiftOpen) {
        showOpenButton(isShiftOpen);
    }

    @Override
    public void updateExpenseButton(boolean visible) {
        // buttonExpense is null until onCreateView runs, so a call before that is ignored instead
        // of throwing.
        if (buttonExpense != null)
            buttonExpense.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openShift() {
        // The intent comes from BaseDialogActivity and goes through openShiftLauncher, so its
        // result reaches that launcher's callback.
        final Intent intentOpenShift = BaseDialogActivity.getOpenShiftIntent();
        openShiftLauncher.launch(intentOpenShift);
    }

    @Override
    public void closeShift() {
        final Intent intentCloseShift = BaseDialogActivity.getCloseShiftIntent();
        closeShiftLauncher.launch(intentCloseShift);
    }

    @Override
    public void openCashboxOperationScreen(EntityType type) {
        // Navigation is left to the host activity. Without a listener the request does nothing.
        if (mListener != null) {
            mListener.openCashboxOperationScreen(type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes after super.onResume on every resume, including the return from the open and
        // close shift dialogs.
        mPresenter.subscribe();
    }
}
