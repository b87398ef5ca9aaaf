/*
 * Holds a return's demand index, description and positions, and totals the amounts of the
 * positions.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn;

import android.util.Log;

import java.math.BigDecimal;
import java.util.List;

public class SaleReturnOperation {
    public String demandIndex;
    public String description;
    public List<ReturnPosition> positions;

    public SaleReturnOperation(String demandIndex, List<ReturnPosition> positions) {
        this.demandIndex = demandIndex;
        this.positions = positions;
    }

    /**
     * Sums pos.amount() starting from zero and logs each position's amount and discount. Positions
     * of 10.50 and 4.25 give 14.75, an empty list gives 0, and null positions throws.
     */
    public BigDecimal amount() {
        BigDecimal totalSum = BigDecimal.ZERO;
        for (ReturnPosition pos: positions) {
            totalSum = totalSum.add(pos.amount());
            Log.d("SalesReturn","pos totalSum - " + pos.amount().toString() + " discount = " + pos.getDiscount().toString());
        }
        Log.d("SalesReturn", "calculated totalSum is - " + totalSum.toString());
        return totalSum;
    }
}
