/*
 * Lists the dialog kinds, each paired with a fixed string key that getIntentName returns.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.base;

public enum DialogType {
    BLUETOOTH_PAIRED_DEVICE("device"),
    ASSORTMENT_LIST("assortment_list"),
    DIGITAL_CHEQUE("digital_cheque"),
    REAUTH_DIALOG("reauth"),

    CASH_IN("cash_in"),
    CASH_OUT("cash_out"),
    OPEN_SHIFT("open_shift"),
    CLOSE_SHIFT("close_shift"),

    CASH_PAYMENT("cash_payment"),

    CONNECT_WIFI_OR_ETH("connect_atol_wifi_or_eth"),

    ATOL_ONLINE_INFO_DATA("atol_online_data"),
    ATOL_ONLINE_LOGIN("atol_online_login");

    /**
     * Set once per constant in the constructor; every key listed is distinct, so a key maps back
     * to at most one constant.
     */
    private final String intentName;

    DialogType(String intentName) {
        this.intentName = intentName;
    }

    public String getIntentName() {
        return intentName;
    }
}
