/*
 * One-off events the screen acts on: leaving, returning to the sale, reauthorizing, or showing
 * success with its amounts.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import java.math.BigDecimal

sealed class SideEffect {
    object Back : SideEffect()
    object BackToSale : SideEffect()
    object OpenReauth : SideEffect()
    class OpenSuccess(
        val isAdvance: Boolean,
        val change: BigDecimal,
        val income: BigDecimal,
    ) : SideEffect()
}
