/*
 * Names the controls of the correction-cheque form, one constant per input.
 */
package com.evdano.mobile.pos.view.settings.correctioncheque;

public enum  CorrectionChequeControls {
    INCOME,
    OUTCOME,
    SELF_DECIDED,
    BY_ORDER,
    CASH,
    NON_CASH,
    DOC_NUMBER,
    DOC_DATE,
    DOC_DESCRIPTION
}
