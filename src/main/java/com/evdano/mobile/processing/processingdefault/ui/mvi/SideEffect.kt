/*
 * One-shot navigation events derived from effects, including the success screen with its amounts.
 */
package com.evdano.mobile.processing.processingdefault.ui.mvi

import java.math.BigDecimal

sealed class SideEffect {
    class OpenSuccess(val isAdvance: Boolean, val change: BigDecimal, val income: BigDecimal) : SideEffect()

    object Back : SideEffect()
    object OpenSettings : SideEffect()
    object BackToSale : SideEffect()
}
