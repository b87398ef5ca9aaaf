/*
 * Callbacks CashPaymentFragment uses to ask its host to show a toast, start retail processing,
 * finish, or return to payment choice; CashPaymentActivity implements them.
 */
package com.evdano.mobile.pos.view.payment.cash;

import com.evdano.mobile.domain.OperationType;
import com.evdano.mobile.domain.RecentChequeModel;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.view.payment.BaseKktOnlineAcivityInterface;

import java.math.BigDecimal;

public interface CashPaymentActivityInterface extends BaseFragmentInterface, BaseKktOnlineAcivityInterface {
    void showToast(String text);

    /**
     * Receives the payment outcome values that the fragment relays unchanged.
     */
    void showFinishedOperationScreen(BigDecimal income, BigDecimal change,
                                     boolean chequePrinted, RecentChequeModel recentChequeModel,
                                     OperationType operationType);

    void closeScreen();

    void showRetailOperationScreen();

    void backToChoosePaymentForOtherProcessing();
}
