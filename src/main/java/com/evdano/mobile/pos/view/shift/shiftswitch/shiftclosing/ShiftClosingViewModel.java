/*
 * Carries one screen update: the action that tells the view what to refresh, three amounts already
 * formatted as text, and two error texts. The presenter passes null for an error text when there
 * is no error to show.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing;

public class ShiftClosingViewModel {
    private final ShiftClosingAction mAction;
    private final String mOperationCash;
    private final String mSumToPay;
    private final String mSumLeft;
    private final String mPayError;
    private final String mLeftError;
    private String mTotalCash;
    
    public ShiftClosingViewModel(ShiftClosingAction action, String operationCash, String sumToPay, String sumLeft, String payError, String leftError) {
        mAction = action;
        mOperationCash = operationCash;
        mSumToPay = sumToPay;
        mSumLeft = sumLeft;
        mPayError = payError;
        mLeftError = leftError;
    }
    
    public ShiftClosingAction getAction() {
        return mAction;
    }

    public String getOperCash() {
        return mOperationCash;
    }

    public String getSumToPay() {
        return mSumToPay;
    }

    public String getSumLeft() {
        return mSumLeft;
    }

    public String getPayError() {
        return mPayError;
    }

    public String getLeftError() {
        return mLeftError;
    }
}
