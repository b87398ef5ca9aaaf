/*
 * Runs a cash payment screen: subscribe loads the current recalculated operation, then shows its
 * sum to pay and any non-zero income given to the constructor. onSumChanged turns each edit of the
 * typed amount into mIncome and recomputes mChange. onPayClicked checks mIncome against the sum
 * before opening retail processing with the contact and that change. onCreate has to attach the
 * view before subscribe delivers the operation, since the load and error handlers both call mView.
 * Until the operation arrives, typed amounts and pay clicks are not acted on.
 */
package com.evdano.mobile.pos.view.payment.cash;

import android.text.TextUtils;

import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Utils;
import com.evdano.mobile.pos.common.formatters.PriceFormatter;
import com.evdano.mobile.pos.common.parcelable.ChequeData;
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.model.Contact;
import com.evdano.mobile.pos.model.domain.SumType;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.poscore.local.log.MsLogLevel;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.OperationType;
import com.evdano.mobile.poscore.model.OperationTypeKt;
import com.evdano.mobile.poscore.model.RecentChequeModel;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Date;

public class CashPaymentPresenter extends BasePresenter implements CashPaymentProtocol.ICashPaymentPresenter {

    private final LoggerInteractor mLog;
    private final IOperationInteractor mOperInteractor;
    /**
     * Income minus the sum to pay, in the units of toPay(). Only onSumChanged updates it, so it
     * stays zero until the first edit after the operation loads, and onPayClicked passes it on.
     */
    private BigDecimal mChange = BigDecimal.ZERO;
    private Operation mCurrentOperation;
    private BigDecimal mIncome;
    private final Contact mContact;
    private CashPaymentProtocol.CashPaymentView mView;
    private final IChequeRepository chequeRepository;

    public CashPaymentPresenter(
            BigDecimal income, String contactName, Boolean contactFlag,
            IOperationInteractor operInteractor, LoggerInteractor log,
            IChequeRepository chequeRepository
    ) {
        super(null);
        mIncome = income;
        mContact = Utils.mapStringToContact(contactName, contactFlag);
        this.chequeRepository = chequeRepository;
        mOperInteractor = operInteractor;
        mLog = log;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        getCurrentOperation();
    }

    private void getCurrentOperation() {
        mSubscription.add(mOperInteractor.getCurrentRecalcOperation().subscribe(onRead(), this::doOnError));
    }

    private Consumer<Operation> onRead() {
        return mCurrentOperation -> {
            this.mCurrentOperation = mCurrentOperation;
            mView.showSumToPay(PriceFormatter.priceFormat(mCurrentOperation.toPay()));
            // compareTo is used instead of equals, so zero at any scale, such as 0 and 0.00,
            // leaves the input empty.
            if (mIncome.compareTo(BigDecimal.ZERO) != 0)
                mView.setInputText(PriceFormatter.priceFormat(mIncome));
        };
    }

    protected void doOnError(Throwable error) {
        // Logs at ERROR with the current time in milliseconds and the error message after a fixed
        // prefix, then shows the alert snackbar with a null argument.
        mSubscription.add(mLog.writeLogAsync(MsLogLevel.ERROR, new Date().getTime(), "Другая ошибка: " + error.getMessage())
                .subscribeWith(new BaseSubscriber<>()));
        mView.showKkmAlertSnackbar(null);
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (CashPaymentProtocol.CashPaymentView) view;
    }

    @Override
    public void onSumChanged(String paySum) {
        if (mCurrentOperation != null) {
            // Normalises the typed text: a comma becomes the decimal point and every character
            // other than digits and dots is dropped, so "1 234,5" becomes "1234.5". Empty text or
            // a lone "," or "." becomes "0".
            String income = !TextUtils.isEmpty(paySum) && !paySum.equals(",") && !paySum.equals(".") ? paySum.replace(",", ".").replaceAll("[^0-9.]+", "") : "0";
            // Scales the amount by 100 to match the units of toPay(). For example, "150,50"
            // becomes 15050.
            // Text that still does not form a number also counts as 0.
            try {
                mIncome = new BigDecimal(income).multiply(new BigDecimal(100));
            } catch (NumberFormatException e) {
                mIncome = BigDecimal.ZERO;
            }
            // Example: with toPay() of 10000 and an income of 15050, the change is 5050 and is
            // shown. An income of 9000 gives -1000, which clears the change display.
            mChange = mIncome.subtract(mCurrentOperation.toPay());
            if (mChange.compareTo(BigDecimal.ZERO) >= 0)
                mView.showChange(PriceFormatter.priceFormat(mChange));
            else
                mView.showChange(null);
        }

    }

    @Override
    public void onSuccessRetailProcessing(BigDecimal sum, ChequeData data, boolean isDigital, RecentChequeModel model) {
        // The sum to pay is read from the cheque repository's operation, not from the operation
        // loaded in subscribe.
        mView.showFinishedOperationScreen(chequeRepository.getCurrentOperation().toPay(), sum, data, isDigital, model, getCurrentOperationType());
    }

    @Override
    public void onPayClicked() {
        // If the operation has not loaded yet, the click is ignored, since the sum cannot be
        // checked.
        if (mCurrentOperation == null)
            return;
        // An income equal to the sum passes. Anything below it only raises the insufficient-sum
        // error and does not open processing.
        if (mIncome.compareTo(mCurrentOperation.toPay()) < 0)
            mView.showInsufficientSumError();
        else
            mView.showRetailProcessingScreen(SumType.CASH, mContact, mChange, getCurrentOperationType());
    }

    private OperationType getCurrentOperationType() {
        return OperationTypeKt.mapToType(chequeRepository.getCurrentOperation());
    }

}
