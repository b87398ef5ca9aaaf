/*
 * Kinds of cheque printing reported to analytics. AnalyticsEvent.sendPrintChequeEvent always logs
 * under PRINT_CHEQUE's name and sends the chosen constant's name as the chequeType attribute, so
 * these names appear as attribute values rather than as event names.
 */
package com.evdano.mobile.pos.common.analytics;

public enum PrintChequeEventType {
    PRINT_CHEQUE("printKktCheque"),
    PRINT_CHEQUE_DEMAND("printChequeDemand"),
    PRINT_CHEQUE_SELL_RETURN("printChequeSellReturn"),
    PRINT_CHEQUE_CASH_IN("printChequeCashIn"),
    PRINT_CHEQUE_CASH_OUT("printChequeCashOut"),
    PRINT_CHEQUE_OPEN_SHIFT("printChequeOpenShift"),
    PRINT_CHEQUE_CLOSE_SHIFT("printChequeCloseShift"),
    PRINT_CORRECTION_CHEQUE("printCorrectionCheque"),
    PRINT_CHEQUE_X_REPORT("printChequeXReport"),
    PRINT_EXCHANGE_STATUS("printExchangeStatus"),
    PRINT_CHEQUE_REGISTRATION_KKT("printChequeRegisterKkt"),
    PRINT_CHEQUE_CORRECT_REGISTRATION_KKT("printChequeCorrectRegisterKkt"),
    PRINT_CHEQUE_FN_CLOSE("printChequeFNClose");

    private final String mName;
    PrintChequeEventType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
