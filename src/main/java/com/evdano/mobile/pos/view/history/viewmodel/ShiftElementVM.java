/*
 * History row for a shift, mapping end date, status and total onto the three base fields in that
 * order.
 */
package com.evdano.mobile.pos.view.history.viewmodel;

public class ShiftElementVM extends HistoryElementVM {
    public ShiftElementVM(String shiftEndDate, String shiftStatus, String shiftTotal) {
        super(shiftEndDate, shiftStatus, shiftTotal);
    }
}
