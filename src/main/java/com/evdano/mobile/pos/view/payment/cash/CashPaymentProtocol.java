/*
 * Sets out the contract between the cash payment presenter, its view and a builder. The presenter
 * receives edits of the cash field, the pay click and the result of a successful retail
 * processing. The view offers display, error and navigation calls. The builder supplies the
 * income, contact and paper-cheque flag that the presenter's constructor takes.
 */
package com.evdano.mobile.pos.view.payment.cash;

import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.PresenterBuilder;

import java.math.BigDecimal;

public interface CashPaymentProtocol {

    interface ICashPaymentPresenter extends Presenter {
        void onSumChanged(String mChequeName);

        void onSuccessRetailProcessing(BigDecimal sumInCash, boolean isNeedPaperCheck, RecentChequeModel printedChequeModel);

        void onPayClicked();
    }

    interface CashPaymentView extends BaseView<ICashPaymentPresenter> {
        void showFinishedOperationScreen(BigDecimal total, BigDecimal mIncome, boolean isNeedPaperCheck, RecentChequeModel printedChequeModel, OperationType currentOperation);

        /**
         * The presenter passes null when the entered cash does not cover the total.
         */
        void showChange(String change);

        void showSumToPay(String sumFormatted);

        void setInputText(String sumFormatted);

        void showInsufficientSumError();

        void showRetailProcessingScreen();

        void backToChoosePaymentForOtherProcessing();

        /**
         * The presenter calls this from its error handler with null.
         */
        void showKkmAlertSnackbar(String errorText);
    }

    interface CashPaymentPresenterBuilder extends PresenterBuilder<ICashPaymentPresenter> {
        CashPaymentPresenterBuilder setIncome(BigDecimal income);

        CashPaymentPresenterBuilder setContact(String contact);

        CashPaymentPresenterBuilder setNeedPaperCheck(Boolean needPaperCheck);
    }
}
