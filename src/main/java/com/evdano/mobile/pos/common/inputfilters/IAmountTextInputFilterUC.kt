/*
 * Contract for the amount filter, which by default allows two fraction digits up to
 * MAX_MONEY_VALUE.
 */
package com.evdano.mobile.pos.common.inputfilters

interface IAmountTextInputFilterUC {
    fun execute(
        input: String,
        maxAmount: Double = MAX_MONEY_VALUE,
        afterDelimiter: Int = 2,
    ): String?
}
