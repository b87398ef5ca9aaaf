/*
 * Declares the screen actions AcquiringPaymentActivity implements for card operations: showing the
 * finish screen after a payment or cancel, closing with or without a result code, or closing so
 * the caller handles the operation elsewhere.
 */
package com.evdano.mobile.pos.view.payment.card.common;

import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.view.payment.BaseKktOnlineAcivityInterface;

import java.math.BigDecimal;

public interface AcquiringPaymentActivityInterface extends BaseFragmentInterface, BaseKktOnlineAcivityInterface {

    void showFinishedOperationScreen(BigDecimal change, boolean kktChequePrinted, RecentChequeModel chequeModel, OperationType operationType);

    void closeScreenForOtherProcessing();

    void showFinishCancelOperationScreen(BigDecimal change);

    void closeScreen();

    void closeScreen(int resultCode);
}
