/*
 * Runs the cash payment screen. subscribe asks the total-to-pay use case for the amount due and
 * shows it on the main thread. onSumChanged turns each edit of the cash field into an income in
 * the same scaled units and works out the change. onPayClicked stores processing data for the
 * current operation type in the cheque repository and moves the view on. toPay, mIncome and
 * mChange are shared between these steps, and onCreate must set mView before any result or error
 * reaches the view.
 */
package com.evdano.mobile.pos.view.payment.cash;

import android.text.TextUtils;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.RetailProcessingData;
import com.evdano.mobile.domain.Contact;
import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.domain.OperationTypeKt;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.domain.SumType;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.common.Utils;
import com.evdano.mobile.pos.usecase.payment.total.ITotalToPayUCRx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class CashPaymentPresenterNew extends BasePresenter implements CashPaymentProtocol.ICashPaymentPresenter {

    private static final String TAG = "CashPaymentPresenterNew";
    private final Contact mContact;
    private final ITotalToPayUCRx totalToPayUC;

    private CashPaymentProtocol.CashPaymentView mView;
    /**
     * Income in the units that toPay uses, which onSumChanged gets by multiplying the typed amount
     * by 100; the constructor value is compared with toPay without any conversion.
     */
    private BigDecimal mIncome;
    private BigDecimal toPay;
    /**
     * Starts at zero, so paying before any edit passes zero change on to the processing data.
     */
    private BigDecimal mChange = BigDecimal.ZERO;
    private final IChequeRepository chequeRepository;
    private final IWriteLogUC writeLogUC;

    public CashPaymentPresenterNew(BigDecimal mIncome, String contact, Boolean needPaperCheck,
                                   IChequeRepository chequeRepository,
                                   ITotalToPayUCRx totalToPayUCRx,
                                   IWriteLogUC writeLogUC) {
        super(null);
        this.mIncome = mIncome;
        // The contact string and the paper-cheque flag are combined into one Contact, which is
        // passed unchanged into every processing data object.
        this.mContact = Utils.mapStringToContact(contact, needPaperCheck);
        this.chequeRepository = chequeRepository;
        this.totalToPayUC = totalToPayUCRx;
        this.writeLogUC = writeLogUC;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        getCurrentOperation();
    }

    private void getCurrentOperation() {
        // The subscription is kept in the base presenter's mSubscription, and results move to the
        // main thread because the callbacks touch the view.
        mSubscription.add(totalToPayUC.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onRead(), this::doOnError)
        );
    }

    private Consumer<BigDecimal> onRead() {
        return toPay -> {
            // Caching the total lets onSumChanged and onPayClicked compare against it; until this
            // runs, typed input is ignored.
            CashPaymentPresenterNew.this.toPay = toPay;
            mView.showSumToPay(PriceFormatterExtKt.priceFormat(toPay));
            // compareTo ignores scale, so a zero income of any scale leaves the input field
            // untouched, while a non-zero income is put back into it.
            if (mIncome.compareTo(BigDecimal.ZERO) != 0) {
                mView.setInputText(PriceFormatterExtKt.priceFormat(mIncome));
            }
        };
    }

    protected void doOnError(Throwable throwable) {
        writeLogUC.execute(LogLevel.ERROR, "Экран оплаты наличными. Другая ошибка: " + throwable.getMessage());
        // The view gets null as its error text, so the snackbar content is chosen by the view.
        mView.showKkmAlertSnackbar(null);

    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (CashPaymentProtocol.CashPaymentView) view;
    }

    @Override
    public void onSumChanged(String mChequeName) {
        if (toPay != null ) {
            // The text becomes a number scaled by 100. For example, "1 234,5" becomes "1234.5" and
            // then 123450.0. Empty input, a lone "," or "." or text that is not a number counts as 0. Anything other than
            // digits and dots is removed, so a minus sign is lost.
            String income = mChequeName.replace(" ", "");
            if (TextUtils.isEmpty(income) || income.equals(",") || income.equals(".")) {
                income = "0";
            }
            income = income.replace(",", ".");
            income = income.replaceAll("[^0-9.]+", "");
            BigDecimal mIncome100;
            try {
                mIncome100 = new BigDecimal(income);
            } catch (NumberFormatException e) {
                mIncome100 = BigDecimal.ZERO;
            }
            mIncome = mIncome100.multiply(new BigDecimal(100));
            // Example: with toPay 12345 and input "150", income is 15000 and change is 15000 -
            // 12345 = 2655.
            mChange = mIncome.subtract(toPay);
            if(mChange.compareTo(BigDecimal.ZERO) >= 0) {
                mView.showChange(PriceFormatterExtKt.priceFormat(mChange));
                return;
            }
            // A negative change clears the display, but mChange keeps the negative value;
            // onPayClicked then refuses to pay because income is below toPay.
            mView.showChange(null);
        }
    }


    @Override
    public void onSuccessRetailProcessing(BigDecimal sumInCash, boolean isNeedPaperCheck, RecentChequeModel printedChequeModel) {
        // The total is read again from the repository's current operation, not from the cached
        // toPay.
        mView.showFinishedOperationScreen(chequeRepository.getCurrentOperation().toPay(), sumInCash, isNeedPaperCheck, printedChequeModel, getCurrentOperationType());
    }

    @Override
    public void onPayClicked() {
        writeLogUC.execute(LogLevel.INFO, "CashPaymentPresenterNew onPayClicked: income=" + mIncome + ", change=" + mChange);
        // Needs toPay to have been set by onRead; an income equal to the total is accepted and
        // gives zero change.
        if (mIncome.compareTo(toPay) < 0) {
            mView.showInsufficientSumError();
            return;
        }
        final RetailProcessingData data;
        final OperationType type = getCurrentOperationType();
        // Only demand, advance and debt repayment get processing data; any other type stores null
        // in the repository.
        if (type == OperationType.DEMAND) {
            data = new RetailProcessingData.Demand(SumType.CASH, mContact, mChange);
        } else if (type == OperationType.ADVANCE) {
            data = new RetailProcessingData.Advance(SumType.CASH, mContact, mChange);
        } else if (type == OperationType.DEBT_REPAYMENT) {
            data = new RetailProcessingData.DebtRepayment(SumType.CASH, mContact, mChange);
        }else {
            data = null;
        }
        chequeRepository.setProcessingData(data);

        // The route is chosen by the repository's own check, not by the local type computed above.
        if (chequeRepository.operationIsDebtRepayment()) {
            mView.backToChoosePaymentForOtherProcessing();
        } else {
            mView.showRetailProcessingScreen();
        }
    }

    private OperationType getCurrentOperationType() {
        return OperationTypeKt.mapToType(chequeRepository.getCurrentOperation());
    }
}
