/*
 * History row for a single operation, carrying its amount text plus public fields that the
 * constructor leaves unset.
 */
package com.evdano.mobile.pos.view.history.viewmodel;

import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.domain.SumType;

public class OperationElementVM extends HistoryElementVM {
    public int listIndex;
    public BaseId id;
    public String date;
    public SumType sumType;
    public String sum;

    /**
     * Only sum is stored here; listIndex, id, date and sumType keep their defaults (0 or null)
     * until assigned.
     */
    public OperationElementVM(String date, String operationName, String sum, String operationNumber) {
        super(date, operationName, operationNumber);
        this.sum = sum;
    }
}
