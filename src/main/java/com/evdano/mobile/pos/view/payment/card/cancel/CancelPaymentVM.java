/*
 * Holds what the cancel screen renders: state picks the branch in populateView, msg is the main
 * text, and errorDescription is shown only in the error states.
 */
package com.evdano.mobile.pos.view.payment.card.cancel;

import com.evdano.mobile.pos.view.payment.card.common.AcquiringAction;

public class CancelPaymentVM {
    public String msg;
    public AcquiringAction state;
    public String errorDescription;

    public CancelPaymentVM(AcquiringAction state, String msg, String errorDescription) {
        this.msg = msg;
        this.state = state;
        this.errorDescription = errorDescription;
    }
}
