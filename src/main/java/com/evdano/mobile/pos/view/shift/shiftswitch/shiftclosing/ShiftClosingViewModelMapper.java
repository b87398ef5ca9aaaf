/*
 * Turns the presenter's BigDecimal amounts into a ShiftClosingViewModel, formatting the three
 * amounts with priceFormat and passing the action and error texts through unchanged.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing;

import com.evdano.mobile.pos.common.PriceFormatterExtKt;

import java.math.BigDecimal;

public class ShiftClosingViewModelMapper {

    /**
     * The second argument fills the operation-cash field of the view model.
     */
    public ShiftClosingViewModel apply(ShiftClosingAction action, BigDecimal cashSumToPay, BigDecimal summToPay, BigDecimal summLeft, String payError, String leftError) {
        return new ShiftClosingViewModel(
                action,
                PriceFormatterExtKt.priceFormat(cashSumToPay),
                PriceFormatterExtKt.priceFormat(summToPay),
                PriceFormatterExtKt.priceFormat(summLeft),
                payError,
                leftError
        );
    }

}
