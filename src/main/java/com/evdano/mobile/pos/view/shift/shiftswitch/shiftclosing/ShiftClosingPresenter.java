/*
 * Drives the shift-closing screen: on subscribe it loads the shift totals, splits the cashbox cash
 * into an amount to withdraw and an amount to leave, and pushes formatted view models to the view.
 * The user edits either amount through onTextChanged, which derives the other from the cashbox
 * total and remembers which field was typed, so a later reload keeps that choice. Closing
 * validates the split, runs acquiring reconciliation, then stores processing data in the cheque
 * repository and opens either the cash-out screen or the shift-close screen; a successful cash-out
 * then leads to the shift-close screen. onCreate must run before subscribe or any callback,
 * because every path writes to the view it stores.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.acquiring.acquiringexceptions.ActivationRequiredException;
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException;
import com.evdano.mobile.acquiring.acquiringexceptions.NoOperationForReconciliationException;
import com.evdano.mobile.components.kkm.exceptions.FirmwareTooOld;
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.RetailProcessingData;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Utils;
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor;
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumRxUC;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.net.UnknownHostException;

import javax.inject.Inject;

public class ShiftClosingPresenter extends BasePresenter implements ShiftClosingProtocol.ShiftClosingPresenter {

    private static final String TAG = "ShiftClosingPresenter";
    private final IOperationInteractor mOperInteractor;
    private final IMsOperationsInteractor mCashboxInteractor;
    private final ITotalShiftSumRxUC totalShiftSumUC;

    private ShiftClosingProtocol.ShiftClosingView mView;
    private final Context mContext;

    /**
     * Cash in the cashbox from the last totals load. It is null until the first load finishes,
     * which onTextChanged checks before doing any arithmetic.
     */
    private BigDecimal mTotalSum;
    /**
     * Cash revenue of the shift; it is only displayed and logged, and no calculation reads it.
     */
    private BigDecimal mOperSum;
    /**
     * The current split of mTotalSum: amount to withdraw and amount left. Every recalculation
     * derives one from the other, so after each one they add up to mTotalSum; both are null before
     * the first load.
     */
    private BigDecimal mSummToPay;
    private BigDecimal mSummLeft;

    /**
     * The last amount the user typed into the withdraw field or the leave field. onTextChanged
     * sets one and nulls the other, and getShiftStatus rebuilds the split from whichever is set,
     * so a typed value survives re-subscription.
     */
    private BigDecimal inputTotalToPay = null;
    private BigDecimal inputTotalLeft = null;

    private final IWriteLogUC writeLog;

    private final ISettingAcquiringInteractor mSettingAcquiringInteractor;

    private final ICredentialsRepository credentialsRepository;

    private final IChequeRepository chequeRepository;

    @Inject
    public ShiftClosingPresenter(IOperationInteractor operInteractor,
                                 IMsOperationsInteractor cashboxInteractor,
                                 Context context,
                                 ICredentialsRepository credentialsRepositoryParam,
                                 ISettingAcquiringInteractor settingAcquiringInteractor,
                                 IChequeRepository chequeRepositoryParam,
                                 ITotalShiftSumRxUC totalShiftSumUC,
                                 IWriteLogUC writeLog) {
        super(null);
        mOperInteractor = operInteractor;
        mCashboxInteractor = cashboxInteractor;
        mContext = context;
        credentialsRepository = credentialsRepositoryParam;
        mSettingAcquiringInteractor = settingAcquiringInteractor;
        this.totalShiftSumUC = totalShiftSumUC;
        chequeRepository = chequeRepositoryParam;
        this.writeLog = writeLog;
    }

    @Override
    public void subscribe() {
        // The base subscribe runs first; then a fresh totals load starts on every subscribe.
        super.subscribe();
        getShiftStatus();
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The cast throws ClassCastException unless the view implements ShiftClosingView. After
        // this, mView is used without checks.
        mView = (ShiftClosingProtocol.ShiftClosingView) view;
    }

    @Override
    public void onShiftClosed() {
        mView.close();
    }

    @Override
    public void onCashOutSuccess() {
        // Cash-out comes first in the closing sequence. After it succeeds, the shift-close data
        // replaces the cash-out data in the repository before the close screen opens.
        chequeRepository.setProcessingData(RetailProcessingData.ShiftClose.INSTANCE);
        mView.showShiftCloseProcessingScreen();
    }

    @Override
    public void onCashOutFailed(String errorMessage) {
        // The screen closes with a result code and the failure message instead of going on to
        // close the shift.
        mView.close(-3, errorMessage);
    }

    private void getShiftStatus() {
        // The inherited subscription container is cleared before the new load is added, so
        // repeated subscribe calls do not pile up loads.
        mSubscription.clear();
        mSubscription.add(totalShiftSumUC
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        total -> {
                            //Денег в кассе
                            mTotalSum = total.getCashSumInCashbox();

                            // Three cases pick the split. With a typed withdrawal of 3000 and 5000
                            // in the cashbox, 2000 stays.
                            if(inputTotalToPay != null) {
                                //вводим сумму для изъятия, сдача = итого - сумма для изъятия
                                mSummToPay = inputTotalToPay;
                                mSummLeft = mTotalSum.subtract(mSummToPay);
                            } else {
                                // With a typed amount to leave of 1000 and 5000 in the cashbox,
                                // 4000 is withdrawn.
                                if(inputTotalLeft != null){
                                    //вводим сумму в кассе на завтра, сумма для изъятия = наличность в кассе - сдача
                                    mSummToPay = mTotalSum.subtract(inputTotalLeft);
                                    mSummLeft = inputTotalLeft;
                                } else {
                                    // With nothing typed, all the cash is withdrawn when the
                                    // cashbox sum is zero or more, so 5000 gives 5000 out and 0
                                    // left. A negative sum such as -200 gives 0 out and -200 left.
                                    mSummToPay = total.getCashSumInCashbox().compareTo(BigDecimal.ZERO) >= 0
                                            ? total.getCashSumInCashbox()
                                            : BigDecimal.ZERO;
                                    mSummLeft = mTotalSum.subtract(mSummToPay);
                                }
                            }

                            //общая опер сумма
                            mOperSum = total.getRevenue().getCash();

                            writeLog.execute(
                                    LogLevel.INFO,
                                    "ShiftClosingPresenter getShiftStatus mOperSum: "
                                            + mOperSum.toString()
                                            + " getShiftStatus mSummToPay: "
                                            + mSummToPay.toString()
                                            + " getShiftStatus mSummLeft: "
                                            + mSummLeft.toString()
                            );

                            // CHANGE_ALL refreshes every field at once, and no error texts are
                            // passed.
                            mView.populateView(
                                    new ShiftClosingViewModelMapper().apply(
                                            ShiftClosingAction.CHANGE_ALL, 
                                            mOperSum, 
                                            mSummToPay, 
                                            mSummLeft, 
                                            null, 
                                            null
                                    )
                            );
                        },
                        this::handleError
                )
        );
    }

    @Override
    public void onCloseShiftClicked(Activity activity) {
        writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter onCloseShiftClicked");
        // Reconciliation starts only when isValid passes. isValid also pushes the error state of
        // both amounts to the view, so a rejected click still updates the screen.
        if (isValid()) {
            startReconciliation(activity);
        }
    }

    /**
     * Runs reconciliation with the calling Activity. The processing dialog opens on subscribe and
     * is hidden on either outcome.
     */
    private void startReconciliation(Activity activity) {
        writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter startReconciliation");
        mSettingAcquiringInteractor
                .reconciliationOfResults(activity)
                .onErrorResumeNext(error -> {
                    writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter reconciliationOfResults onErrorResumeNext: " + error.toString());
                    // These device, firmware, activation and no-operations errors are treated as
                    // nothing to reconcile, so the flow continues as on success. Any other error
                    // reaches onError and the error screen, where the user can retry, cancel or
                    // close without reconciliation.
                    if (error instanceof NoKkmDeviceFoundException
                            || error instanceof FirmwareTooOld
                            || error instanceof NoOperationForReconciliationException
                            || error instanceof ActivationRequiredException
                            || error instanceof NoAcquiringDeviceFoundException) {

                        return Completable.complete();
                    } else {
                        return Completable.error(error);
                    }
                })
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showReconciliationProcessingDialog();
                    }

                    @Override
                    public void onComplete() {
                        writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter reconciliationOfResults onComplete");
                        mView.hideReconciliationProcessingDialog();
                        showShiftCloseOrCashOutScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter reconciliationOfResults onError: " + e.toString());
                        mView.hideReconciliationProcessingDialog();
                        mView.showReconciliationErrorScreen(e.getMessage());
                    }
                });
    }

    /**
     * Requires mSummToPay to be non-null, which isValid ensures before reconciliation can start. A
     * positive amount such as 4000 is cashed out first with the automatic comment, and
     * onCashOutSuccess then moves on to closing. An amount of zero or less goes straight to the
     * shift-close screen.
     */
    private void showShiftCloseOrCashOutScreen() {
        if (mSummToPay.compareTo(BigDecimal.ZERO) > 0) {
            writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter showShiftCloseOrCashOutScreen mSummToPay.compareTo(BigDecimal.ZERO) > 0 true");
            chequeRepository.setProcessingData(
                    new RetailProcessingData.CashOut(
                            mSummToPay,
                            mContext.getString(R.string.shift_close_auto_comment),
                            true)
            );
            mView.showShiftCashOutProcessingScreen();
        } else {
            writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter showShiftCloseOrCashOutScreen mSummToPay.compareTo(BigDecimal.ZERO) > 0 false");
            chequeRepository.setProcessingData(RetailProcessingData.ShiftClose.INSTANCE);
            mView.showShiftCloseProcessingScreen();
        }
    }

    @Override
    public void onTextChanged(ShiftClosingAction action, String newText, boolean isUserInput) {
        // Programmatic text changes are ignored. Edits before the first totals load are also
        // ignored, because the arithmetic below needs mTotalSum.
        if (!isUserInput || mTotalSum == null) {
            return;
        }

        writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter onTextChanged " + newText);

        // isValid checks and displays the split as it stands before this edit is applied.
        isValid();

        BigDecimal value = null;
        try {
            // Empty text, a lone separator, or text that Utils.isNumeric rejects becomes 0.
            // Otherwise commas become dots and spaces are removed, so "12,50" parses as 12.50. A
            // NumberFormatException leaves value null, and the edit changes nothing.
            String prepText = "0";
            if (!TextUtils.isEmpty(newText) && !newText.equals(",") && !newText.equals(".") && Utils.isNumeric(newText)) {
                prepText = newText.replace(",", ".").replaceAll(" ", "");
            }
            value = new BigDecimal(prepText);
        } catch (NumberFormatException ignored) {
        }

        if (value != null) {
            switch (action) {
                case CHANGE_SUM_TO_PAY:
                    // The typed amount is stored times 100, so 12.50 becomes 1250. Anything from
                    // 100000000 up is capped at 99999999. The amount left is then derived, for
                    // example 5000 - 1250 = 3750.
                    mSummToPay = value.multiply(new BigDecimal(100));
                    if(mSummToPay.compareTo(new BigDecimal(100000000)) >= 0) {
                        mSummToPay = new BigDecimal(99999999);
                    }
                    mSummLeft = mTotalSum.subtract(mSummToPay);
                    // запоминаем, что ввел пользователь
                    inputTotalToPay = mSummToPay;
                    inputTotalLeft = null;
                    // The view model names the other field, because only the derived amount
                    // changed.
                    mView.populateView(
                            new ShiftClosingViewModelMapper().apply(
                                    ShiftClosingAction.CHANGE_SUM_LEFT, 
                                    mOperSum, 
                                    mSummToPay, 
                                    mSummLeft, 
                                    null, 
                                    null
                            )
                    );
                    break;
                case CHANGE_SUM_LEFT:
                    // The amount to leave gets the same scaling and cap. The withdrawal is then
                    // derived: 5000 - 1000 = 4000, and leaving 6000 gives -1000, which isValid
                    // rejects.
                    mSummLeft = value.multiply(new BigDecimal(100));
                    if(mSummLeft.compareTo(new BigDecimal(100000000)) >= 0) {
                        mSummLeft = new BigDecimal(99999999);
                    }
                    mSummToPay = mTotalSum.subtract(mSummLeft);
                    // запоминаем, что ввел пользователь
                    inputTotalToPay = null;
                    inputTotalLeft = mSummLeft;
                    mView.populateView(
                            new ShiftClosingViewModelMapper().apply(
                                    ShiftClosingAction.CHANGE_SUM_TO_PAY,
                                    mOperSum,
                                    mSummToPay,
                                    mSummLeft,
                                    null,
                                    null
                            )
                    );
                    break;
            }
        }
    }

    /**
     * Returns false when the withdrawal is null or negative, when the amount left exceeds the
     * cashbox cash, or when the user is not logged in. Each amount check pushes a view model with
     * or without its error text. For example, 6000 left against 5000 in the cashbox fails both
     * amount checks.
     */
    private boolean isValid() {
        boolean result = true;
        if(mSummToPay != null && mSummToPay.compareTo(BigDecimal.ZERO) >= 0) {
            mView.populateView(
                    new ShiftClosingViewModelMapper().apply(
                            ShiftClosingAction.SHOW_SUM_TO_PAY_ERROR,
                            mOperSum,
                            mSummToPay,
                            mSummLeft,
                            null,
                            null));
        } else {
            result = false;
            writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter isValid: " + "Сумма не может быть меньше 0");
            mView.populateView(
                    new ShiftClosingViewModelMapper().apply(
                            ShiftClosingAction.SHOW_SUM_TO_PAY_ERROR,
                            mOperSum,
                            mSummToPay,
                            mSummLeft,
                            "Сумма не может быть меньше 0",
                            null
                    ));
        }

        // A null amount left passes this check.
        if(mSummLeft == null || mSummLeft.compareTo(mTotalSum) <= 0) {
            mView.populateView(
                    new ShiftClosingViewModelMapper().apply(
                            ShiftClosingAction.SHOW_SUM_LEFT_ERROR, 
                            mOperSum, 
                            mTotalSum, 
                            mSummLeft, 
                            null, 
                            null
                    )
            );
        } else {
            result = false;
            writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter isValid: " + "Остаток превышает доступные средства");
            mView.populateView(
                    new ShiftClosingViewModelMapper().apply(
                            ShiftClosingAction.SHOW_SUM_LEFT_ERROR, 
                            mOperSum, 
                            mSummToPay, 
                            mSummLeft, 
                            null, 
                            "Остаток превышает доступные средства"
                    )
            );
        }

        // Not being logged in fails validation without showing any error text.
        if(!credentialsRepository.isLogged()){
            result = false;
        }

        return result;
    }

    @Override
    public void handleError(Throwable error) {
        // Host lookup failures only show a network toast; every other error goes to the base
        // presenter's handling.
        if (error instanceof UnknownHostException) {
            mView.showToast(mContext.getString(R.string.network_error));
            return;
        }
        super.handleError(error);
    }

    @Override
    public void onReconciliationErrorCancelClicked() {
        writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter onReconciliationErrorCancelClicked");
        // Cancel closes the screen without closing the shift.
        mView.close();
    }

    @Override
    public void onReconciliationErrorRetryClicked(Activity activity) {
        writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter onReconciliationErrorRetryClicked");
        // Retry runs the same reconciliation again with the Activity passed in now.
        startReconciliation(activity);
    }

    @Override
    public void onReconciliationErrorCloseWithoutReconciliationClicked() {
        writeLog.execute(LogLevel.INFO, "ShiftClosingPresenter onReconciliationErrorCloseWithoutReconciliationClicked");
        // Skips reconciliation and continues exactly as if it had completed.
        showShiftCloseOrCashOutScreen();
    }
}
