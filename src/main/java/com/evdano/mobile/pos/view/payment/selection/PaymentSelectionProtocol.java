/*
 * Defines the contract of the payment selection screen. The presenter receives user actions and
 * results coming back from other screens, such as bonus recalculation, QR payment and retail
 * processing. The view exposes the navigation to the cash, card, mixed, QR and KKT operation
 * screens, along with the display updates the presenter drives. The view's BaseView is
 * parameterised with this presenter type.
 */
package com.evdano.mobile.pos.view.payment.selection;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.parcelable.ChequeData;
import com.evdano.mobile.pos.model.Contact;
import com.evdano.mobile.pos.model.cheque.DigitalChequeData;
import com.evdano.mobile.pos.model.domain.BonusesData;
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult;
import com.evdano.mobile.pos.model.domain.QrTransaction;
import com.evdano.mobile.pos.model.domain.SumType;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.pos.view.common.BonusDiscountButtonState;
import com.evdano.mobile.pos.view.payment.selection.data.Wish;
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult;
import com.evdano.mobile.poscore.model.OperationType;
import com.evdano.mobile.poscore.model.PurchaseTransaction;
import com.evdano.mobile.poscore.model.RecentChequeModel;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.UUID;

public interface PaymentSelectionProtocol {

    interface PaymentSelectionPresenter extends Presenter {

        void onPreDemandBonusesRecalculated(BonusesRecalcResult result);

        void onBonusRecalculated(BonusRepresentation bonus, TransactionType transactionType);

        void onContactChanged(Contact contact);

        /**
         * showBonusesRecalculationScreen takes the same Wish.StartPaymentProcess type, so a
         * click's request can be forwarded to that screen unchanged.
         */
        void onPaymentButtonClicked(Wish.StartPaymentProcess success);

        void onPayByCardWithoutAcquiring();

        void onPayByCardClicked(PurchaseTransaction transaction);

        void onMixedPaymentClicked();

        void onQRPaymentClicked();

        void onQrPaymentCompletion(QrPaymentResult result);

        void onCounterpartyClicked();

        void onCommentButtonClicked();

        void onCommentUpdated(String comment);

        void onDigitalChequeClicked();

        void onDiscountClicked();

        void onBonusClicked();

        void onOtherSumClicked();

        void onDiscountChanged();

        void onWithNoChangeClicked();

        void onBackPressed();

        /**
         * Takes the same four values as showFinishedOperationScreen minus the OperationType that
         * the view also needs, so the presenter has to supply that type itself.
         */
        void onSuccessRetailProcessing(BigDecimal sum, ChequeData cheque, boolean shouldFormFn, RecentChequeModel digitalCheque);
    }

    interface PaymentSelectionView extends BaseView<PaymentSelectionPresenter> {

        void showMixedPaymentScreen(BigDecimal sumToPay, Contact contact, OperationType operationType);

        void showCardPaymentScreen(BigDecimal sumToPay, Contact contact);

        /**
         * Unlike the other payment screens, the QR screen takes a BigInteger sum and the
         * operation's UUID rather than a BigDecimal and a contact.
         */
        void showQrPaymentScreen(BigInteger sumToPlace, UUID operationId);

        /**
         * forceMaxSum is a boxed Boolean, so implementations must check it for null before
         * unboxing.
         */
        void showCashPaymentScreen(String sumStr, Boolean forceMaxSum);

        void showDiscount(String value, String discountType);

        void showCounterpartySelector(String sumToPay);

        void showKktOperationScreen(SumType sumType, Contact agent, PurchaseTransaction transaction, QrTransaction qrTransaction, OperationType operationType);

        /**
         * shouldShowOkButton is boxed as well and can hold null.
         */
        void showBonusChangeScreen(BigDecimal change, BigDecimal bonusPay, BonusRepresentation bonus, TransactionType transactionType, Boolean shouldShowOkButton, BonusesData bonusesData);

        void showDiscountChangeScreen();

        void openCommentScreen(String comment);

        void openDigitalChequeScreen(DigitalChequeData digitalChequeData);

        void closeScreen(TransactionType transactionType, BonusRepresentation bonus);

        void setButtonsListeners();

        void showCustomer(String customerName);

        void drawBonusOrDiscountButton(BonusDiscountButtonState bonusDiscountButtonState);

        void showTotal(String sumToPay, String change);

        void showTitle(int id);

        void updateMenu(boolean showOk, boolean showCancel);

        void setPayButtonsEnabled(boolean enabled, PayButtonsState visibleButton);

        void showOptionalPaymentButtons(boolean showDebitCard, boolean isSourceCommit);

        void disableDiscountChangeScreen();

        void disableAgentChangeScreen();

        void showWarning(int msg);

        /**
         * Overload of the int variant above: callers pick between an int and ready text by the
         * argument type.
         */
        void showWarning(String msg);

        void showAlertSnackbar(String msg);

        void showBonus(String bonus);

        void showFinishedOperationScreen(BigDecimal sumToPay, ChequeData cheque, boolean shouldFormFn, RecentChequeModel digitalCheque, OperationType type);

        void setShowDigitalChequeScreenButton(boolean active);

        void showBonusError();

        /**
         * Both codes are boxed Integers, so either can be null; the no-argument overload above
         * takes no codes at all.
         */
        void showBonusError(Integer responseCode, Integer responseSubCode);

        void showBonusesRecalculationScreen(Wish.StartPaymentProcess startPaymentProcess);

    }
}
