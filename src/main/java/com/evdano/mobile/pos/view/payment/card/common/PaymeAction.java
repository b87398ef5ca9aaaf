/*
 * Screen states of a card payment. Each carries an action-button title: some titles are null, and
 * ERROR and SLIP_CHEQUE_ERROR have an empty one.
 */
package com.evdano.mobile.pos.view.payment.card.common;

public enum PaymeAction {
    INSERT_CARD(null),
    NONE(null),
    SELECT_DEVICE("Выбрать устройство"),
    AUTHORIZE("Авторизация"),
    ERROR(""),
    KKT_ERROR(null),
    CONNECT_GALTATRA("Подключить устройство"),
    RETURN_WITHOUT_CANCELPAYMENT("Продолжить без пэймия"),
    SLIP_CHEQUE_ERROR(""),
    REJECTION_CHEQUE_ERROR("Печать отказного чека");

    private String mTitle;

    PaymeAction(String title){
        this.mTitle=title;
    }

    public String getTitle() {
        return mTitle;
    }

}
