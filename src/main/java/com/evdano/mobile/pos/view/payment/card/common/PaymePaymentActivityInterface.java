/*
 * Callbacks a card-operation fragment uses to drive its host activity: closing it, with or without
 * a result code, and opening the finish screens.
 */
package com.evdano.mobile.pos.view.payment.card.common;

import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.poscore.model.Operation;

import java.math.BigDecimal;

public interface PaymePaymentActivityInterface extends BaseFragmentInterface {
    void closeScreen();
    void closeScreen(int resultCode);
    void openSignatureScreen();
    void showFinishedOperationScreen(BigDecimal sum, Operation operation, boolean chequePrinted);
    void showFinishCancelOperationScreen(BigDecimal sum);


}
