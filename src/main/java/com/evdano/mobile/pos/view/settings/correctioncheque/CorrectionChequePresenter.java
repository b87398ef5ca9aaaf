/*
 * Holds the correction-cheque form state and turns it into a printed correction through the KKM
 * operations interactor. The fragment reports each switch and text change here, and subscribe
 * writes the stored choices and sums back into the view, then reads the current shift to set
 * mShiftOpen. On confirm, the document number, date and description must be non-empty; the sums
 * are then parsed, a ChequeCorrection is built with the current cashier, and printCorrectionCheque
 * runs. After a successful print the screen closes, first opening a shift without printing if none
 * was open; failures from printing and from the shift read share one error handler.
 */
package com.evdano.mobile.pos.view.settings.correctioncheque;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException;
import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException;
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper;
import com.evdano.mobile.components.kkm.model.CashierKkm;
import com.evdano.mobile.components.kkm.model.ChequeCorrection;
import com.evdano.mobile.components.kkm.model.CorrectionType;
import com.evdano.mobile.components.kkm.model.ErrorData;
import com.evdano.mobile.components.kkm.model.ErrorHelper;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.domain.Cashier;
import com.evdano.mobile.domain.Shift;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType;
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.poscore.exceptions.EmptyResultException;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

public class CorrectionChequePresenter extends BasePresenter implements CorrectionChequeProtocol.CorrectionChequePresenter {

    private final Context mContext;
    private CorrectionChequeProtocol.CorrectionChequeView mView;
    /**
     * Both defaults match switch position 0 and are what setView shows before the user touches a
     * switch.
     */
    private CorrectionChequeControls mCorrectionType = CorrectionChequeControls.SELF_DECIDED;
    private CorrectionChequeControls mCorrectionTarget = CorrectionChequeControls.INCOME;
    /**
     * Raw text as typed; null until edited, shown as a zero price string and sent as "0" when
     * empty.
     */
    private String mCashSum;
    private String mNonCashSum;
    private String mDocNumber;
    /**
     * Starts as the current moment so the picker opens on today; this Date goes into the cheque,
     * while mDocDate is only its formatted text and, by staying null until a pick, marks the date
     * as not yet chosen.
     */
    private Date mCurrentDate = new Date();
    private String mDocDate;
    private String mDocDescription;

    private final ICashierRepository mCashierRepository;
    private final IOperationInteractor mOperInteractor;
    private final IKkmOperationsInteractor mKkmOperInteractor;
    private final IWriteLogUC writeLogUC;
    private final IKkmPrefHelper prefHelper;
    /**
     * Stays false until getShift returns a shift with no close time; an EmptyResultException from
     * the shift read also sets it false.
     */
    private boolean mShiftOpen = false;


    @Inject
    public CorrectionChequePresenter(
            LoginInteractor loginInteractor,
            Context mContext,
            IOperationInteractor mOperationInteractor,
            IKkmOperationsInteractor mKkmOperInteractor,
            ICashierRepository mCashierRepository,
            IKkmPrefHelper prefHelper,
            IWriteLogUC writeLogUC)
    {
        super(loginInteractor);
        this.mContext = mContext;
        this.mOperInteractor = mOperationInteractor;
        this.mKkmOperInteractor = mKkmOperInteractor;
        this.writeLogUC = writeLogUC;
        this.mCashierRepository = mCashierRepository;
        this.prefHelper = prefHelper;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // onCreate must already have set mView, because setView writes into it.
        setView();
        getShiftStatus();
    }


    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The cast requires the view to implement CorrectionChequeView, as the fragment does.
        mView = (CorrectionChequeProtocol.CorrectionChequeView) view;
    }

    private void setView() {
        mView.setCorrectionTargetRadioButton(mCorrectionTarget);
        mView.setCorrectionTypeRadioButton(mCorrectionType);
        // Unedited sums show the zero price string; edited ones show their text as typed, even
        // when empty.
        mView.setCorrectionSum(CorrectionChequeControls.CASH, mCashSum == null ? mContext.getString(R.string.price_zero) : mCashSum);
        mView.setCorrectionSum(CorrectionChequeControls.NON_CASH, mNonCashSum == null ? mContext.getString(R.string.price_zero) : mNonCashSum);
    }

    @Override
    public void onRadioButtonSelected(CorrectionChequeControls radioButtonType) {
        // One handler serves both switches, because each constant belongs to only one of them.
        switch (radioButtonType) {
            case SELF_DECIDED:
            case BY_ORDER:
                mCorrectionType = radioButtonType;
                break;
            case INCOME:
            case OUTCOME:
                mCorrectionTarget = radioButtonType;
                break;
        }
    }

    @Override
    public void onCorrectionTextChanged(CorrectionChequeControls controlType, String valueStr) {
        switch (controlType) {
            case CASH:
                mCashSum = valueStr;
                break;
            case NON_CASH:
                mNonCashSum = valueStr;
                break;
            case DOC_NUMBER:
                mDocNumber = valueStr;
                break;
            case DOC_DESCRIPTION:
                mDocDescription = valueStr;
                break;
        }
    }

    @Override
    public void onDateClicked() {
        mView.showDatePicker(mCurrentDate);
    }

    @Override
    public void onDateSelected(Date date) {
        mCurrentDate = date;
        // Formatted as day.month.year, so day 5 of month 3 becomes "05.03." followed by the
        // four-digit year.
        mDocDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date);
        mView.setDate(mDocDate);
    }

    @Override
    public void onConfirmedButtonClicked() {
        // Any empty required field blocks printing; each empty one is marked separately, so
        // several errors can show at once.
        if (TextUtils.isEmpty(mDocNumber) || TextUtils.isEmpty(mDocDescription) || TextUtils.isEmpty(mDocDate)) {
            if (TextUtils.isEmpty(mDocNumber)) {
                mView.setInputFieldError(CorrectionChequeControls.DOC_NUMBER);
            }
           if (TextUtils.isEmpty(mDocDate)) {
               mView.setInputFieldError(CorrectionChequeControls.DOC_DATE);
           }
            if (TextUtils.isEmpty(mDocDescription)) {
                mView.setInputFieldError(CorrectionChequeControls.DOC_DESCRIPTION);
            }
       } else {
            mView.showProgressBar(true);
            // Empty sums count as zero, and the stored text is overwritten so a later retry also
            // sees "0".
            if (TextUtils.isEmpty(mCashSum)) mCashSum = "0";
            if (TextUtils.isEmpty(mNonCashSum)) mNonCashSum = "0";

            // BY_ORDER sets the by-order flag; INCOME maps to SELL and any other target to BUY.
            boolean byOrderType = mCorrectionType == CorrectionChequeControls.BY_ORDER;
            CorrectionType correctionType = mCorrectionTarget == CorrectionChequeControls.INCOME ? CorrectionType.SELL : CorrectionType.BUY;
            Cashier currentCashier = mCashierRepository.requireCashier();

            // A comma is accepted as the decimal separator, e.g. "12,50" becomes 12.5. Other
            // non-numeric text, such as a lone comma, shows an error and nothing is printed.
            double cashSum;
            double nonCashSum;
            try {
                cashSum = Double.parseDouble(mCashSum.replace(",", "."));
                nonCashSum = Double.parseDouble(mNonCashSum.replace(",", "."));
            } catch (NumberFormatException e) {
                mView.showProgressBar(false);
                mView.showKkmAlertSnackbar(mContext.getString(R.string.cashbox_error_not_correct_sum));
                return;
            }
            // mCurrentDate is the document date, new Date() stamps when the cheque was built, and
            // a fresh random UUID gives each attempt its own id.
            ChequeCorrection chequeCorrection = new ChequeCorrection(
                    correctionType,
                    byOrderType,
                    cashSum,
                    nonCashSum,
                    mDocNumber,
                    mCurrentDate,
                    mDocDescription,
                    new CashierKkm(currentCashier.getName(), currentCashier.getInn()),
                    new Date(),
                    UUID.randomUUID().toString()
            );

            // The progress dialog stays up until onPrintComplete or doOnError hides it.
            mSubscription.add(mKkmOperInteractor.printCorrectionCheque(chequeCorrection).subscribe(onPrintComplete(), doOnError()));
       }
    }

    /**
     * Runs after a successful print; the Boolean result is not inspected.
     */
    private Consumer<Boolean> onPrintComplete() {
        return aBoolean -> {
            mView.showProgressBar(false);
            // Drops what is held in mSubscription before any follow-up work starts.
            mSubscription.clear();

            if (!mShiftOpen) { // The shift is closed, so open it without printing
                // Shift opening is tracked in mOneSubscr, separate from the set just cleared;
                // success closes the screen, and failure keeps it open with a snackbar.
                mOneSubscr.add(mOperInteractor.createShift(PrintDecisionHelper.Decision.DO_WITHOUT_PRINT)
                        .subscribe(() -> mView.close(), throwable -> {
                            if (throwable instanceof KktRequiredButNotSetup) {
                                mView.showKkmAlertSnackbar(mContext.getString(R.string.kkt_required_but_not_connected));
                            } else {
                                mView.showKkmAlertSnackbar("Перед продолжением работы откройте смену");
                            }
                        })
                );
            } else {
                mView.close();
            }
        };
    }

    /**
     * Shared by the print request and the shift read. Each known exception type gets its own
     * message; any other unexpected throwable is logged and its message shown.
     */
    private Consumer<Throwable> doOnError() {
        return throwable -> {
            mView.showProgressBar(false);
            // Driver errors log the device type's class name and result code, send a failed-print
            // analytics event with the register model and code, and show the message ErrorHelper
            // builds.
            if (throwable instanceof DriverException) {
                ErrorData errorData = ErrorData.create(throwable);
                writeLogUC.execute(LogLevel.FATAL , "Экран чека коррекции. Ошибка драйвера " + errorData.getDeviceType().getClass().getSimpleName()
                        + ": " + errorData.getResultCode());
                String errorCode = errorData.getResultCode();
                Analytics.getInstance().sendPrintChequeEvent(PrintChequeEventType.PRINT_CORRECTION_CHEQUE, false, prefHelper.getKktModel(), errorCode);

                mView.showKkmAlertSnackbar(ErrorHelper.getMessage(errorData));
                Logger.INSTANCE.d("ATOL", ((DriverException) throwable).getMessage());
            } else if (throwable instanceof KktRequiredButNotSetup) {
                mView.showKkmAlertSnackbar(mContext.getString(R.string.kkt_required_but_not_connected));
            } else if ((throwable instanceof NoKkmDeviceFoundException) || throwable instanceof ChequeCreationException) {
                writeLogUC.execute(LogLevel.ERROR, "Экран чека коррекции. " + throwable.getMessage());
                mView.showKkmAlertSnackbar(throwable.getMessage());
                Logger.INSTANCE.e(getClass().getSimpleName(), "error", throwable);
            } else if (throwable instanceof EmptyResultException) {
                // An empty shift read is not shown to the user: the shift counts as closed and is
                // opened after printing.
                mShiftOpen = false;
            } else {
                writeLogUC.execute(LogLevel.ERROR, "Экран чека коррекции. " + throwable.getMessage());
                mView.showKkmAlertSnackbar(throwable.getMessage());
                Logger.INSTANCE.e(getClass().getSimpleName(), "error", throwable);
            }
        };
    }

    private void getShiftStatus() {
        // Runs on every subscribe; its result only sets mShiftOpen, and printing does not wait for
        // it.
        mSubscription.add(mOperInteractor.getShift().subscribe(onShiftRead(), doOnError()));
    }

    private Consumer<Shift> onShiftRead() {
        return shift -> {
            // A shift with no close time counts as open. A closed shift sets the flag false.
            mShiftOpen = shift.getClosed() == null;
        };
    }


}
