/*
 * Lists the actions an acquiring screen can offer, each with an optional title that is null for
 * several constants, empty for ERROR and SLIP_CHEQUE_ERROR, and text otherwise.
 */
package com.evdano.mobile.pos.view.payment.card.common;

public enum AcquiringAction {

    INSERT_CARD(null),
    NONE_OTHER(null),
    NONE_GALTATRA(null),
    ERROR(""),
    KKT_ERROR(null),
    CONNECT_GALTATRA("Подключить устройство"),
    RETURN_WITHOUT_CANCELPAYMENT("Продолжить без пэйми"),
    SLIP_CHEQUE_ERROR(""),
    REJECTION_CHEQUE_ERROR("Печать отказного чека");

    private final String mTitle;

    AcquiringAction(String s) {
        mTitle = s;
    }

    public String getTitle() {
        return mTitle;
    }
}
