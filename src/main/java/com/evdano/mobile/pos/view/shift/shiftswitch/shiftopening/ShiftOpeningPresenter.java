/*
 * Drives the shift-opening screen: it shows the cashbox balance, keeps the opening cash amount
 * typed by the user and validates it. It marks the cheque repository for a shift open and, once
 * the shift is opened, queues a cash-in for any positive amount before closing the view. onCreate
 * must run before subscribe or any user callback, because every path writes to the view it stores.
 * Calls then run as onTextChanged, onPayClicked, onShiftOpened and finally onCashInSuccess or
 * onCashInFailed, all sharing the mSumm field.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.RetailProcessingData;
import com.evdano.mobile.domain.PiotMode;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.piot.uc.IObtainAndSavePiotDiagnosticInfoRxUC;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.settings.remote.ICredentialsRepository;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.UnknownHostException;

import javax.inject.Inject;

public final class ShiftOpeningPresenter extends BasePresenter implements ShiftOpeningProtocol.ShifOpeningPresenter {

    private static final String TAG = "ShiftOpeningPresenter";

    private ShiftOpeningProtocol.ShiftOpeningView mView;

    private final IOperationInteractor mOperInteractor;
    private final Context mContext;
    private final ICredentialsRepository credentialsRepository;
    private final IChequeRepository chequeRepository;
    private final IWriteLogUC writeLog;
    private final IObtainAndSavePiotDiagnosticInfoRxUC piotDiagnosticInfoUC;
    private final IMarkingSettingsRepo markingSettingsRepo;

    /**
     * Entered amount multiplied by 100; it starts at zero, so paying without typing is valid and
     * skips the cash-in.
     */
    private BigDecimal mSumm = BigDecimal.ZERO;

    @Inject
    public ShiftOpeningPresenter(IOperationInteractor operationInteractor, Context context,
                                 ICredentialsRepository credentialsRepository,
                                 IChequeRepository chequeRepository,
                                 IWriteLogUC writeLog,
                                 IObtainAndSavePiotDiagnosticInfoRxUC piotDiagnosticInfoUC,
                                 IMarkingSettingsRepo markingSettingsRepo) {
        super(null);
        mOperInteractor = operationInteractor;
        mContext = context;
        this.credentialsRepository = credentialsRepository;
        this.chequeRepository = chequeRepository;
        this.writeLog = writeLog;
        this.piotDiagnosticInfoUC = piotDiagnosticInfoUC;
        this.markingSettingsRepo = markingSettingsRepo;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        getShiftStatus();
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The cast requires the view to implement ShiftOpeningView; when no user is logged in the
        // screen closes at once.
        mView = (ShiftOpeningProtocol.ShiftOpeningView) view;
        if (!credentialsRepository.isLogged()) {
            mView.close();
        }
    }

    private void getShiftStatus() {
        // Clearing first keeps repeated subscribe calls from stacking cashbox subscriptions.
        mSubscription.clear();
        mSubscription.add(mOperInteractor.getCashbox().subscribe(
                cashbox -> {
                    writeLog.execute(LogLevel.INFO,TAG+ " getShiftStatus cashbox: "+cashbox.getCash()+ " getShiftStatus mSumm: "+mSumm.toString());
                    // Cash is rounded to whole units with banker's rounding before formatting,
                    // e.g. 12344.5 becomes 12344 and 12345.5 becomes 12346.
                    mView.showCashbox(PriceFormatterExtKt.priceFormat(cashbox.getCash().setScale(0, RoundingMode.HALF_EVEN)));
                    mView.showSum(PriceFormatterExtKt.priceFormat(mSumm));
                },
                handleObservableError()
        ));
    }

    @Override
    public void onPayClicked() {
        writeLog.execute(LogLevel.INFO,TAG+" onPayClicked");
        if (isValid()) {
            openShift();
        }
    }

    private void openShift() {
        writeLog.execute(LogLevel.INFO,TAG+" openShift");
        chequeRepository.setProcessingData(RetailProcessingData.ShiftOpen.INSTANCE);
        mView.showShiftOpenProcessingScreen();
    }

    private boolean isValid() {
        // Zero passes and only a negative amount fails. The error text is shown or cleared before
        // the login check, so a logged-out user still sees field feedback but cannot proceed.
        boolean isValid = mSumm != null && mSumm.compareTo(BigDecimal.ZERO) >= 0;

        if (isValid) {
            mView.showSumError(null);
        } else {
            writeLog.execute(LogLevel.INFO,TAG+" isValid: Сумма не может быть меньше 0");
            mView.showSumError("Сумма не может быть меньше 0");
        }

        if (!credentialsRepository.isLogged()) {
            return false;
        }
        return isValid;
    }

    @Override
    public void onTextChanged(String amount) {
        writeLog.execute(LogLevel.INFO, TAG + " onTextChanged: " + amount);
        // Empty input or a lone separator counts as 0; spaces are dropped and a comma becomes a
        // dot, e.g. "1 234,5" gives 1234.5 and mSumm 123450. Other text that BigDecimal cannot
        // parse throws NumberFormatException.
        String summ = TextUtils.isEmpty(amount) || amount.equals(",") || amount.equals(".") ?
                "0" : amount.replace(" ", "").replace(",", ".");
        mSumm = new BigDecimal(summ).multiply(new BigDecimal(100));
    }

    @Override
    public void onShiftOpened() {
        if (markingSettingsRepo.getPiotMode() == PiotMode.ESP) {
            // Diagnostics run only in ESP mode, on the io scheduler, and errors are only printed;
            // the disposable is not added to mSubscription, so clearing it does not stop this
            // call.
            piotDiagnosticInfoUC.execute()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> {},
                            throwable -> {
                                throwable.printStackTrace();
                            }
                    );
        }

        // A positive amount becomes a CashIn with the scaled sum and the automatic comment string;
        // a zero amount just closes the screen.
        if (mSumm.compareTo(BigDecimal.ZERO) > 0) {
            writeLog.execute(LogLevel.INFO, TAG + " onShiftOpened: mSumm.compareTo(BigDecimal.ZERO) > 0 true");
            chequeRepository.setProcessingData(new RetailProcessingData.CashIn(
                    mSumm,
                    mContext.getString(R.string.shift_open_auto_comment)
            ));
            mView.showCashInProcessingScreen();
        } else {
            writeLog.execute(LogLevel.INFO, TAG + " onShiftOpened: mSumm.compareTo(BigDecimal.ZERO) > 0 false");
            mView.close();
        }
    }

    @Override
    public void onCashInSuccess() {
        writeLog.execute(LogLevel.INFO,TAG+" onCashInSuccess");
        mView.close();
    }

    @Override
    public void onCashInFailed(String error) {
        writeLog.execute(LogLevel.INFO,TAG+" onCashInFailed");
        // Closes with code -3 and the error text from the failed cash-in.
        mView.close(-3, error);
    }

    @Override
    public void handleError(Throwable t) {
        // Unknown host failures show a network-error toast; all other errors go to the base
        // handler.
        if (t instanceof UnknownHostException) {
            mView.showToast(mContext.getString(R.string.network_error));
        } else {
            super.handleError(t);
        }
    }
}
