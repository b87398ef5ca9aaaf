/*
 * Builds a CancelPaymentVM from a transaction id, operation date and current action, reordering
 * the arguments to fit its constructor.
 */
package com.evdano.mobile.pos.view.payment.card.cancel;

import com.evdano.mobile.pos.view.payment.card.common.AcquiringAction;

public class CanclePaymentVMMapper {
    public CanclePaymentVMMapper() {
    }

    public CancelPaymentVM apply(String transId, String operationDate, AcquiringAction currentAction) {
        return new CancelPaymentVM(currentAction, transId, operationDate);
    }
}
