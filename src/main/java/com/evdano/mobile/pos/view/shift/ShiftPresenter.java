/*
 * Drives the shift screen. subscribe loads the expense-receipt setting and the shift totals
 * together, then pushes cash, shift state, the expense button and the debt fields to the view. The
 * click handlers open or close the shift, start cash-in or cash-out, or navigate to the expense
 * receipt. onCreate must run before subscribe or an open/close tap, because those paths call mView
 * without a null check. Each load sets mShiftOpen, which decides the direction of the next tap and
 * whether cash operations are allowed.
 */
package com.evdano.mobile.pos.view.shift;

import androidx.core.util.Pair;

import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.components.kkm.model.ErrorData;
import com.evdano.mobile.components.kkm.model.ErrorHelper;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.ShiftTotal;
import com.evdano.mobile.expencereceipt.OpenExpense;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumRxUC;
import com.evdano.mobile.pos.view.shift.utils.IIsExpenseReceiptEnabledRxUC;
import com.evdano.mobile.settings.domain.IIsDebtPaymentEnabledUC;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ShiftPresenter extends BasePresenter implements ShiftFragmentProtocol.ShiftPresenterInterface {

    private ShiftFragmentProtocol.ShiftView mView;

    /**
     * Holds the shift state from the last successful load. It stays false until then, so a tap
     * before the first load starts an open.
     */
    private boolean mShiftOpen = false;
    /**
     * Set when an open or close starts and cleared only when updateShiftStatus succeeds or fails.
     * Further taps in between are ignored.
     */
    private boolean mShiftOperation = false;

    private final ITotalShiftSumRxUC totalShiftSumUC;
    private final IAppCoordinator appCoordinator;
    private final IIsExpenseReceiptEnabledRxUC expenseReceiptEnabledUC;
    private final IIsDebtPaymentEnabledUC isDebtPaymentEnabledUC;
    private final IWriteLogUC writeLog;
    private final ModuleConfiguration moduleConfiguration;


    private final static String TAG = "ShiftPresenter3";

    @Inject
    public ShiftPresenter(
            ITotalShiftSumRxUC totalShiftSumUC,
            IAppCoordinator appCoordinator,
            IIsExpenseReceiptEnabledRxUC expenseReceiptEnabledUC,
            IIsDebtPaymentEnabledUC isDebtPaymentEnabledUC, IWriteLogUC writeLog, ModuleConfiguration moduleConfiguration) {
        super(null);
        this.totalShiftSumUC = totalShiftSumUC;
        this.appCoordinator = appCoordinator;
        this.expenseReceiptEnabledUC = expenseReceiptEnabledUC;
        this.isDebtPaymentEnabledUC = isDebtPaymentEnabledUC;
        this.writeLog = writeLog;
        this.moduleConfiguration = moduleConfiguration;
    }

    @Override
    public void subscribe() {
        updateShiftStatus();
    }

    @Override
    public void onCreate(BaseView baseView) {
        super.onCreate(baseView);
        mView = (ShiftFragmentProtocol.ShiftView) baseView;
    }

    @Override
    public void onOpenOrCloseShiftClicked() {
        if (!mShiftOperation) {
            mShiftOperation = true;
            // The presenter only picks the direction from mShiftOpen and shows the progress bar;
            // the view does the opening or closing, and the next status load hides the bar.
            if (mShiftOpen) {

                writeLog.execute(LogLevel.INFO, TAG + " onOpenOrCloseShiftClicked: closeShift");
                mView.showProgressBar(true);
                mView.closeShift();
            } else {

                writeLog.execute(LogLevel.INFO, TAG + " onOpenOrCloseShiftClicked: openShift");
                mView.showProgressBar(true);
                mView.openShift();
            }
        }
    }

    private void updateShiftStatus() {
        // Clears what mSubscription holds before adding the new request, so a repeated subscribe
        // replaces the earlier load instead of adding a second one.
        mSubscription.clear();
        // zip waits for both use cases and yields a Pair of (expense enabled, ShiftTotal). If
        // either fails, the error branch runs and nothing from the other result is shown.
        mSubscription.add(
                Single.zip(expenseReceiptEnabledUC.execute(), totalShiftSumUC.execute(), Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shiftTotalResult -> {
                            writeLog.execute(LogLevel.INFO, TAG + " expenseReceiptEnabled: " +
                                    shiftTotalResult.first.toString() + " shiftTotal: " +
                                    shiftTotalResult.second.toString());

                            mView.updateCashbox(PriceFormatterExtKt.priceFormat(shiftTotalResult.second.getCashSumInCashbox()));
                            mShiftOpen = shiftTotalResult.second.isShiftOpen();
                            mView.updateShiftButton(shiftTotalResult.second.isShiftOpen());
                            mView.updateShiftInfo(shiftTotalResult.second);
                            //на расходный ордр опираемся только в если касса открыта
                            boolean enabled = shiftTotalResult.first && shiftTotalResult.second.isShiftOpen();
                            mView.updateExpenseButton(enabled);
                            mView.showProgressBar(false);
                            // With the debt refund toggle on, an enabled debt payment shows both
                            // the debt fields and the repayment block; with the toggle off, it
                            // shows only the fields. If debt payment is disabled, this code shows
                            // neither.
                            if (moduleConfiguration.getFeatureToggles().isDebtRefundEnabled()) {
                                if (isDebtPaymentEnabledUC.execute()) {
                                    mView.showDebtFields();
                                    mView.showDebtRepaymentBlock();
                                }
                            } else  {
                                if (isDebtPaymentEnabledUC.execute()) {
                                    mView.showDebtFields();
                                }
                            }
                            mShiftOperation = false;
                        }, throwable -> {
                            // On failure the expense button is disabled and the tap guard is
                            // released before the error is passed on.
                            mView.showProgressBar(false);
                            mView.updateExpenseButton(false);
                            mShiftOperation = false;
                            handleError(throwable);
                        })
        );
    }

    @Override
    public void onAddCashButtonClicked() {

        writeLog.execute(LogLevel.INFO,TAG+" onAddCashButtonClicked");

        // Cash-in opens only when a view is attached and the shift is open; otherwise the tap is
        // only logged.
        if (mView != null) {
            if (mShiftOpen) {
                mView.openCashboxOperationScreen(EntityType.DRAWER_CASH_IN);
            }
        }
    }

    @Override
    public void onExpenseRecieptButtonClicked() {
        appCoordinator.send(OpenExpense.INSTANCE);
    }

    @Override
    public void handleError(Throwable throwable) {

        super.handleError(throwable);

        // Only driver errors are inspected further, after the base handling has run. A shift open
        // longer than 24 hours makes the view start closing it.
        if (throwable instanceof DriverException) {

            ErrorData data = ErrorData.create(throwable);

            if (ErrorHelper.isShiftExceeds24Hours(data)) {
                writeLog.execute(LogLevel.ERROR,"Экран смены. Смена была открыта более 24-х часов");
                mView.closeShift();
            }
        }

    }

    @Override
    public void onRemoveCashButtonClicked() {

        writeLog.execute(LogLevel.INFO,TAG+" onRemoveCashButtonClicked");

        // Follows the cash-in rule: with no view or a closed shift, the tap has no effect beyond
        // the log line.
        if (mView != null) {
            if (mShiftOpen) {
                mView.openCashboxOperationScreen(EntityType.DRAWER_CASH_OUT);
            }
        }
    }
}
