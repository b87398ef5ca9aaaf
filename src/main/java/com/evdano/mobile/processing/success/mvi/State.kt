/*
 * Success-screen state: Loading at start, then Ready with the amounts, advance flag and fiscal
 * content that the mapper renders.
 */
package com.evdano.mobile.processing.success.mvi

import java.math.BigDecimal

sealed class State {

    object Loading : State()

    data class Ready(
        val isAdvance: Boolean,
        val change: BigDecimal,
        val income: BigDecimal,
        val fiscalContent: FiscalContent
    ) : State()
}
