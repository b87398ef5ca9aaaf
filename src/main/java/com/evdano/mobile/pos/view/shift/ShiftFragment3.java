/*
 * Shows the cash-shift screen and passes user actions to a presenter, which drives the screen back
 * through the ShiftView callbacks. onCreate injects the presenter and configuration, then
 * registers this fragment with the presenter. onCreateView picks a layout from the expense-receipt
 * toggle, finds the shared widgets and connects the buttons to presenter calls. The presenter
 * fills in totals, the open/close state and the visibility of the debt and expense parts, and
 * opening or closing a shift starts a dialog activity through a result launcher. A close result of
 * RESULT_RECONCILIATION_ERROR goes back to the presenter, which can show a dialog that leads to
 * the settings screen.
 */
package com.evdano.mobile.pos.view.shift;

import android.content.DialogInterface;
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
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.ShiftTotal;
import com.evdano.mobile.domain.SumCount;
import com.evdano.mobile.pos.MainActivityInterface;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.dialogs.SimpleDialogButtonListener;
import com.evdano.mobile.pos.common.dialogs.SimpleDialogUtils;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import static com.evdano.mobile.pos.common.PriceFormatterExtKt.priceFormat;

public class ShiftFragment3 extends BaseFragment<MainActivityInterface> implements ShiftFragmentProtocol3.ShiftView {

    /**
     * Result code the close-shift activity reports when reconciliation fails. It differs from the
     * platform's RESULT_OK (-1) and RESULT_CANCELED (0), so closeShiftLauncher can tell it apart
     * from them.
     */
    public static final int RESULT_RECONCILIATION_ERROR = -4;

    /**
     * Set by injection in onCreate and replaceable through setPresenter; every click listener and
     * lifecycle hook reads it.
     */
    @Inject
    ShiftFragmentProtocol3.ShiftPresenterInterface mPresenter;

    /**
     * Its feature toggles choose the layout in onCreateView and the settings graph in
     * goToSettings.
     */
    @Inject
    ModuleConfiguration configuration;

    /**
     * Root of the inflated layout, also used as the anchor view for the KKM snackbar.
     */
    private View mFragment;

    private Button mBtnOpenOrClose;

    private TextView mCashboxTotal;

    /**
     * Container for the detailed totals; each update method looks its fields up inside it.
     */
    private View mMoreInfo;

    private Button mAddCash, mRemoveCash;

    /**
     * Assigned only when the expense toggle is on; it stays null with the other layout, which is
     * why updateExpenseButton checks it.
     */
    private Button buttonExpense;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to come before super.onCreate and before mPresenter is used on the next
        // lines, or mPresenter would still be null there.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        setPresenter(mPresenter);
        // The presenter gets the view before onCreateView has run, and every widget field is null
        // until then, so a render callback made at this point would fail.
        mPresenter.onCreate(this);
    }

    @Override
    public void onDestroy() {
        // The subscription started in onResume is released here, before the base class tears down.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Both layouts must contain the shared IDs looked up below; only the expense layout has
        // shift_btn_expense.
        if (configuration.getFeatureToggles().isExpenseReceiptEnabled()) {
            mFragment = inflater.inflate(R.layout.fragment_shift_3, container, false);
            buttonExpense = mFragment.findViewById(R.id.shift_btn_expense);
            buttonExpense.setOnClickListener(v -> mPresenter.onExpenseRecieptButtonClicked());
        } else {
            mFragment = inflater.inflate(R.layout.fragment_shift_with_debt, container, false);
        }
        mBtnOpenOrClose = mFragment.findViewById(R.id.shift_btn_open_or_close);
        mCashboxTotal = mFragment.findViewById(R.id.shift_field_cashbox);
        mMoreInfo = mFragment.findViewById(R.id.shift_info);
        mAddCash = mFragment.findViewById(R.id.shift_btn_cash_in);
        mAddCash.setOnClickListener(v -> mPresenter.onAddCashButtonClicked());
        mRemoveCash = mFragment.findViewById(R.id.shift_btn_cash_out);
        mRemoveCash.setOnClickListener(v -> mPresenter.onRemoveCashButtonClicked());

        // The guard lets the click do nothing if the presenter has been cleared through
        // setPresenter(null).
        mBtnOpenOrClose.setOnClickListener(view -> {
            if (mPresenter != null) {
                mPresenter.onOpenOrCloseShiftClicked();
            }
        });
        // Starting title only; showOpenButton replaces it with the opened or closed status once
        // the presenter reports the shift state.
        if (mListener != null) mListener.setActivityTitle("Смена");
        return mFragment;
    }

    @Override
    public void showReconciliationError() {
        // Positive closes the dialog and asks the presenter to go to settings; negative only
        // closes it; onDismiss does nothing.
        SimpleDialogUtils.provideSimpleDialog(
                requireContext(),
                getString(R.string.shift_closing_reconciliation_of_results_failed),
                getString(R.string.shift_closing_reconciliation_of_results_failed_instruction),
                getString(R.string.shift_closing_go_to_settings),
                getString(R.string.close),
                new SimpleDialogButtonListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.onGoToSettings();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                }
        ).create().show();
    }

    @Override
    public void goToSettings() {
        // Which settings graph is used depends on the PIOT statuses and marking toggle; it is read
        // on every call, not cached.
        int settingsGraphId = configuration.getFeatureToggles().isPiotStatusesAndMarkingSettingsEnabled()
                ? R.id.nav_settings_new2
                : R.id.nav_settings_new;
        NavHostFragment.findNavController(this).navigate(settingsGraphId);
    }

    @Override
    public void showDebtFields() {
        // These four debt views are only made visible here; nothing in this class hides them
        // again.
        mMoreInfo.findViewById(R.id.sales_debt_summ).setVisibility(View.VISIBLE);
        mMoreInfo.findViewById(R.id.revenue_debt_summ).setVisibility(View.VISIBLE);
        mMoreInfo.findViewById(R.id.shift_title_sum_debt).setVisibility(View.VISIBLE);
        mMoreInfo.findViewById(R.id.shift_title_revenue_debt).setVisibility(View.VISIBLE);
    }

    @Override
    public ShiftFragmentProtocol3.ShiftPresenterInterface getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ShiftFragmentProtocol3.ShiftPresenterInterface presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgressBar(final boolean show) {
        // With no host listener attached, the request is silently skipped.
        if (mListener == null) {
            return;
        }
        if (show) {
            mListener.showProgressDialog();
        } else {
            mListener.hideProgressDialog();
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showKkmAlertSnackbar(String message) {
        // Inflated without a parent. A non-null message replaces the text of no_header, and a null
        // message leaves the layout's own text in place.
        View kkmAlert = getLayoutInflater().inflate(R.layout.snackbar_kkm_not_connected, null);
        if (message != null) {
            TextView alertMessage = kkmAlert.findViewById(R.id.no_header);
            alertMessage.setText(message);
        }
        if (kkmAlert != null) {
            CustomLayoutSnackbar.make(mFragment, Snackbar.LENGTH_LONG, kkmAlert).show();
        }
    }

    /**
     * Example: isOpened=true makes the button read the close label, sets the title to the opened
     * status and shows the details plus both cash buttons; false reverses all three.
     */
    private void showOpenButton(boolean isOpened) {
        mBtnOpenOrClose.setText(isOpened ? R.string.shift_btn_close : R.string.shift_btn_open);
        // Repeats the button label as its content description for accessibility.
        String str = isOpened ? getString(R.string.shift_btn_close) : getString(R.string.shift_btn_open);
        mBtnOpenOrClose.setContentDescription(str);

        if (mListener != null) {
            if (isOpened) {
                mListener.setActivityTitle(getString(R.string.shift_status_opened));
            } else {
                mListener.setActivityTitle(getString(R.string.shift_status_closed));
            }
        }

        mMoreInfo.setVisibility(isOpened ? View.VISIBLE : View.GONE);

        mAddCash.setVisibility(isOpened ? View.VISIBLE : View.GONE);
        mRemoveCash.setVisibility(isOpened ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateCashbox(String total) {
        mCashboxTotal.setText(total);
        // The spoken text prefixes the in_cashbox label, so a total of "500" is read as that label
        // followed by " 500".
        mCashboxTotal.setContentDescription(getString(R.string.in_cashbox) + " " + total);
    }

    @Override
    public void updateShiftInfo(ShiftTotal shiftInfo) {
        // Four sections fill first, then the revenue block; every field is looked up inside
        // mMoreInfo, so it has to be inflated already.
        updateDemandAndAdvanceInfo(shiftInfo.getDemandAndAdvance());
        updateRefundInfo(shiftInfo.getRefund());
        updateCashInInfo(shiftInfo.getCashIn());
        updateCashOutInfo(shiftInfo.getCashOut());
        // Top
        TextView shiftRevenue = mMoreInfo.findViewById(R.id.shift_field_revenue_summ);
        shiftRevenue.setText(priceFormat(shiftInfo.getRevenue().getTotal()));
        // Revenue
        TextView shiftCashRevenue = mMoreInfo.findViewById(R.id.revenue_cash_summ);
        shiftCashRevenue.setText(priceFormat(shiftInfo.getRevenue().getCash()));
        TextView shiftNonCashRevenue = mMoreInfo.findViewById(R.id.revenue_non_cash_summ);
        shiftNonCashRevenue.setText(priceFormat(shiftInfo.getRevenue().getNonCashAndQr()));
        TextView shiftDebtRevenue = mMoreInfo.findViewById(R.id.revenue_debt_summ);
        // The debt revenue field is filled even while hidden; showDebtFields only controls whether
        // it is visible.
        shiftDebtRevenue.setText(priceFormat(shiftInfo.getRevenue().getByDebt()));
    }

    /**
     * Sales block. The count is shown as plain digits (for example 3 becomes "3"), the sum uses
     * total(), and each line gets a sum. The accessibility templates take the raw values, not the
     * priceFormat output.
     */
    private void updateDemandAndAdvanceInfo(SumCount sumCount) {
        TextView shiftDemandCount = mMoreInfo.findViewById(R.id.shift_field_sales_count);
        String shiftDemandCountStr = String.valueOf(sumCount.getCount());
        shiftDemandCount.setText(shiftDemandCountStr);
        shiftDemandCount.setContentDescription(getString(R.string.sales_template, shiftDemandCountStr));

        TextView shiftDemandSum = mMoreInfo.findViewById(R.id.shift_field_sales_summ);
        shiftDemandSum.setText(priceFormat(sumCount.total()));

        TextView shiftDemandCashSum = mMoreInfo.findViewById(R.id.sales_cash_summ);
        shiftDemandCashSum.setText(priceFormat(sumCount.getCash()));
        shiftDemandCashSum.setContentDescription(getString(R.string.sales_by_cash_template, sumCount.getCash()));

        TextView shiftDemandNonCashSum = mMoreInfo.findViewById(R.id.sales_non_cash_summ);
        shiftDemandNonCashSum.setText(priceFormat(sumCount.getNonCash()));
        shiftDemandNonCashSum.setContentDescription(getString(R.string.sales_by_card_template, sumCount.getNonCash()));

        TextView shiftDemandDebtSum = mMoreInfo.findViewById(R.id.sales_debt_summ);
        shiftDemandDebtSum.setText(priceFormat(sumCount.getDebt()));
        shiftDemandDebtSum.setContentDescription(getString(R.string.sales_by_debt_template, sumCount.getDebt()));
    }

    /**
     * Same pattern as the sales block, but with no debt row.
     */
    private void updateRefundInfo(SumCount sumCount) {
        TextView shiftRefundCount = mMoreInfo.findViewById(R.id.shift_field_refunds_count);
        String shiftRefundCountStr = String.valueOf(sumCount.getCount());
        shiftRefundCount.setText(shiftRefundCountStr);
        shiftRefundCount.setContentDescription(getString(R.string.refunds_template, shiftRefundCountStr));

        TextView shiftRefundSum = mMoreInfo.findViewById(R.id.shift_field_refunds_summ);
        shiftRefundSum.setText(priceFormat(sumCount.total()));

        TextView shiftRefundCashSum = mMoreInfo.findViewById(R.id.refunds_cash_summ);
        shiftRefundCashSum.setText(priceFormat(sumCount.getCash()));
        shiftRefundCashSum.setContentDescription(getString(R.string.refunds_by_cash_template, sumCount.getCash()));

        TextView shiftRefundNonCashSum = mMoreInfo.findViewById(R.id.refunds_non_cash_summ);
        shiftRefundNonCashSum.setText(priceFormat(sumCount.getNonCash()));
        shiftRefundNonCashSum.setContentDescription(getString(R.string.refunds_by_card_template, sumCount.getNonCash()));
    }

    /**
     * Cash-in shows only a count and a formatted total, with no accessibility templates.
     */
    private void updateCashInInfo(SumCount sumCount) {
        TextView shiftCashInCount = mMoreInfo.findViewById(R.id.shift_field_cash_in_count);
        shiftCashInCount.setText(String.valueOf(sumCount.getCount()));

        TextView shiftCashInSum = mMoreInfo.findViewById(R.id.shift_field_cash_in_summ);
        shiftCashInSum.setText(priceFormat(sumCount.total()));
    }

    /**
     * Cash-out mirrors cash-in: a count and a formatted total only.
     */
    private void updateCashOutInfo(SumCount sumCount) {
        TextView shiftCashOutCount = mMoreInfo.findViewById(R.id.shift_field_cash_out_count);
        shiftCashOutCount.setText(String.valueOf(sumCount.getCount()));

        TextView shiftCashOutSum = mMoreInfo.findViewById(R.id.shift_field_cash_out_summ);
        shiftCashOutSum.setText(priceFormat(sumCount.total()));
    }

    @Override
    public void updateShiftButton(boolean isShiftOpened) {
        showOpenButton(isShiftOpened);
    }

    @Override
    public void updateExpenseButton(boolean isVisible) {
        // With the layout that has no expense button there is nothing to show or hide, so the call
        // does nothing.
        if (buttonExpense != null) {
            buttonExpense.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void openShift() {
        // The open-shift launcher's callback ignores the result.
        openShiftLauncher.launch(BaseDialogActivity.getOpenShiftIntent());
    }

    @Override
    public void closeShift() {
        closeShiftLauncher.launch(BaseDialogActivity.getCloseShiftIntent());
    }

    /**
     * Both launchers are registered as field initializers, during construction, because the
     * Activity Result API requires registration before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> openShiftLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
            }
    );

    private final ActivityResultLauncher<Intent> closeShiftLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only the reconciliation-error code is acted on; every other result is ignored.
                if (result.getResultCode() == RESULT_RECONCILIATION_ERROR) {
                    mPresenter.onReconciliationError();
                }
            }
    );

    @Override
    public void openCashboxOperationScreen(EntityType type) {
        // Navigation is delegated to the host; without a listener the request is dropped.
        if (mListener != null) {
            mListener.openCashboxOperationScreen(type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes on every resume; the matching unsubscribe is in onDestroy.
        mPresenter.subscribe();
    }
}
