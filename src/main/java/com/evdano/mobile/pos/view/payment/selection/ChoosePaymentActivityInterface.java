/*
 * Navigation and UI callbacks that the payment-selection fragment makes on its host activity.
 * ChoosePaymentActivity implements each show or open call as an activity launch. Amounts are
 * BigDecimal, and phone arguments may be null.
 */
package com.evdano.mobile.pos.view.payment.selection;

import androidx.annotation.Nullable;

import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;

import java.math.BigDecimal;

public interface ChoosePaymentActivityInterface extends BaseFragmentInterface {

    void showToast (String message);

    void showCashPaymentScreen (BigDecimal value, @Nullable String phone);

    void showCardPaymentScreen (BigDecimal value, @Nullable String phone);

    /**
     * chequePrinted is passed unchanged to the finish-operation screen.
     */
    void showFinishedOperationScreen (BigDecimal value, Operation operation, boolean chequePrinted);

    void showCounterpartySelector (String selected);

    void showDiscountChangeScreen (BigDecimal value);

    /**
     * While this is true, ChoosePaymentActivity ignores its toolbar back arrow.
     */
    void setInOperation (boolean isBool);

    void closeScreen ();

    void openCommentEditor (String old);

    void openDigitalChequeScreen (String oldNumber);

    void openBonusChangeScreen (BigDecimal total, BigDecimal bonusBal,
                                BonusRepresentation rep, TransactionType ttype);
}
