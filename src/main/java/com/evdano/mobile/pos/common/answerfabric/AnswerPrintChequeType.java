/*
 * Deprecated enum pairing each kind of cheque print with a fixed event name string, stored at
 * construction and returned by getName.
 */
package com.evdano.mobile.pos.common.answerfabric;

@Deprecated
public enum AnswerPrintChequeType {
    PRINT_CHEQUE("printKktCheque"), PRINT_CHEQUE_DEMAND("printChequeDemand"), PRINT_CHEQUE_RETURN("printChequeReturn"),
    PRINT_CHEQUE_CASH_IN("printChequeCashIn"), PRINT_CHEQUE_CASH_OUT("printChequeCashOut"), PRINT_CHEQUE_OPEN_SHIFT("printChequeOpenShift"),
    PRINT_CHEQUE_CLOSE_SHIFT("printChequeCloseShift"), PRINT_CORRECT_CHEQUE("printCorrectCheque"),
    PRINT_CHEQUE_X_REPORT("printChequeXReport"), PRINT_CHEQUE_ACCOUNTING("printChequeAccounting");

    private final String mName;

    AnswerPrintChequeType(String name){
        mName = name;
    }

    public String getName(){
        return mName;
    }

}
