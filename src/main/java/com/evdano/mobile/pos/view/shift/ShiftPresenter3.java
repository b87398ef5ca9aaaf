/*
 * Drives the shift screen by keeping its open/close state and cash figures in step with a
 * shift-total query and routing button presses to the view or the app coordinator. After onCreate
 * stores the view, subscribe runs updateShiftStatus, which combines the expense-receipt flag with
 * the shift total and pushes the results to the view on the main thread. The click handlers read
 * mShiftOpen and mShiftOperation, but only the refresh callbacks set mShiftOpen or clear
 * mShiftOperation. handleError adds a forced close when the driver reports a shift open for more
 * than 24 hours.
 */
package com.evdano.mobile.pos.view.shift;

import androidx.core.util.Pair;

import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.components.kkm.model.ErrorData;
import com.evdano.mobile.components.kkm.model.ErrorHelper;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.ShiftTotal;
import com.evdano.mobile.expencereceipt.OpenExpense;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumRxUC;
import com.evdano.mobile.pos.view.shift.utils.IIsExpenseReceiptEnabledRxUC;
import com.evdano.mobile.poscore.local.log.MsLogLevel;
import com.evdano.mobile.settings.domain.IIsDebtPaymentEnabledUC;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;

import javax.inject.Inject;

public class ShiftPresenter3 extends BasePresenter implements ShiftFragmentProtocol3.ShiftPresenterInterface {
    private static final String TAG = "ShiftPresenter3";
    /**
     * Set by onCreate, which must run before subscribe, the click handlers and handleError,
     * because most of them call the view without a null check.
     */
    private ShiftFragmentProtocol3.ShiftView mView;

    private final LoggerInteractor mLog;
    private final ITotalShiftSumRxUC totalShiftSumUC;
    private final IAppCoordinator appCoordinator;
    private final IIsExpenseReceiptEnabledRxUC expenseReceiptEnabledUC;

    private final IIsDebtPaymentEnabledUC isDebtPaymentEnabledUC;

    private final IWriteLogUC writeLog;


    /**
     * Holds the last shift state reported by a successful refresh. It stays false until then, so
     * the cash in/out buttons do nothing and the toggle opens a shift.
     */
    private boolean mShiftOpen = false;
    /**
     * Guards against overlapping open/close requests. It is set on the first click and cleared
     * only when updateShiftStatus finishes, in either its success or its error branch, so clicks
     * in between are ignored.
     */
    private boolean mShiftOperation = false;

    @Inject
    public ShiftPresenter3(LoggerInteractor logger,
                           ITotalShiftSumRxUC totalShiftSumUC,
                           IAppCoordinator appCoordinator,
                           IIsExpenseReceiptEnabledRxUC expenseReceiptEnabledUC,
                           IIsDebtPaymentEnabledUC isDebtPaymentEnabledUC,
                           IWriteLogUC writeLog) {
        super(null);
        mLog = logger;
        this.totalShiftSumUC = totalShiftSumUC;
        this.appCoordinator = appCoordinator;
        this.expenseReceiptEnabledUC = expenseReceiptEnabledUC;
        this.isDebtPaymentEnabledUC = isDebtPaymentEnabledUC;
        this.writeLog = writeLog;
    }

    @Override
    public void subscribe() {
        updateShiftStatus();
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (ShiftFragmentProtocol3.ShiftView) view;
    }

    @Override
    public void onOpenOrCloseShiftClicked() {
        // Example: a second tap while an open request is still pending finds the flag true and
        // does nothing.
        if (!mShiftOperation) {
            mShiftOperation = true;
            // The current state picks the action, so an open shift is closed and a closed one is
            // opened; the view performs the actual operation.
            if (mShiftOpen) {
                writeLog.execute(LogLevel.INFO.toString(), "ShiftPresenter3 onOpenOrCloseShiftClicked: closeShift");
                mView.showProgressBar(true);
                mView.closeShift();
            } else {
                writeLog.execute(LogLevel.INFO.toString(), "ShiftPresenter3 onOpenOrCloseShiftClicked: openShift");
                mView.showProgressBar(true);
                mView.openShift();
            }
        }
    }

    private void updateShiftStatus() {
        // Clearing first discards whatever mSubscription holds, including an earlier pending
        // refresh or the log write added by handleError, before the new refresh is added.
        mSubscription.clear();
        // zip emits only when both sources succeed. pair.first is the expense-receipt flag and
        // pair.second is the ShiftTotal; if either source fails, the error branch runs instead.
        mSubscription.add(
                Single.zip(
                        expenseReceiptEnabledUC.execute(),
                        totalShiftSumUC.execute(),
                        Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    writeLog.execute(LogLevel.INFO.toString(), "ShiftPresenter3 expenseReceiptEnabled: "
                            + pair.first.toString()
                            + " shiftTotal: "
                            + pair.second.toString());
                    mView.updateCashbox(PriceFormatterExtKt.priceFormat(pair.second.getCashSumInCashbox()));
                    // Stored here because the click and cash handlers decide what to do from this
                    // value.
                    mShiftOpen = pair.second.isShiftOpen();
                    mView.updateShiftButton(pair.second.isShiftOpen());
                    mView.updateShiftInfo(pair.second);
                    // Expense receipts are offered only when they are enabled and the shift is
                    // open. For example, enabled true with a closed shift gives false.
                    boolean isActive = pair.first && pair.second.isShiftOpen();
                    mView.updateExpenseButton(isActive);
                    mView.showProgressBar(false);
                    // Checked synchronously on each successful refresh. This presenter only shows
                    // the debt fields and has no branch that hides them.
                    if (isDebtPaymentEnabledUC.execute())
                        mView.showDebtFields();
                    // Cleared last, so a new open/close click is accepted only after the view has
                    // the fresh state.
                    mShiftOperation = false;
                }, e -> {
                    // On failure the progress bar is hidden, expense receipts are disabled and the
                    // click guard is released before handleError runs.
                    mView.showProgressBar(false);
                    mView.updateExpenseButton(false);
                    mShiftOperation = false;
                    handleError(e);
                }));
    }

    @Override
    public void onAddCashButtonClicked() {
        writeLog.execute(LogLevel.INFO.toString(), "ShiftPresenter3 onAddCashButtonClicked");
        // The cash-in screen opens only when a view is attached and the last refresh reported an
        // open shift; otherwise the click is only logged.
        if (mView != null) {
            if(mShiftOpen) {
                mView.openCashboxOperationScreen(EntityType.DRAWER_CASH_IN);
            }
        }
    }

    @Override
    public void onExpenseRecieptButtonClicked() {
        // Navigation goes through the coordinator rather than the view, with the shared
        // OpenExpense object as the message.
        appCoordinator.send(OpenExpense.INSTANCE);
    }

    @Override
    public void handleError(Throwable error) {
        super.handleError(error);
        // Beyond the base handling, a driver error that ErrorHelper classifies as a shift over 24
        // hours writes an error-level log entry stamped with the current time, then asks the view
        // to close the shift.
        if (error instanceof DriverException && ErrorHelper.isShiftExceeds24Hours(ErrorData.create(error))) {
            mSubscription.add(
                    mLog
                            .writeLogAsync(
                                    MsLogLevel.ERROR,
                                    new Date().getTime(),
                                    "Экран смены. Смена была открыта более 24-х часов")
                    .subscribeWith(
                            new BaseSubscriber()
                    )
            );
            // The close runs right away, without waiting for the asynchronous log write.
            mView.closeShift();
        }
    }

    @Override
    public void onRemoveCashButtonClicked() {
        writeLog.execute(LogLevel.INFO.toString(), "ShiftPresenter3 onRemoveCashButtonClicked");
        if (mView != null) {
            // As with cash-in, the cash-out screen opens only for an attached view and a shift
            // known to be open.
            if(mShiftOpen) {
                mView.openCashboxOperationScreen(EntityType.DRAWER_CASH_OUT);
            }
        }
    }

    @Override
    public void onReconciliationError() {
        mView.showReconciliationError();
    }

    @Override
    public void onGoToSettings() {
        mView.goToSettings();
    }
}
