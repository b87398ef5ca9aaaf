/*
 * Holds one composable lambda that renders MixedRefundScreen with no-op callbacks and a fixed
 * Ready state.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.compose

import androidx.compose.runtime.Composable

import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.ViewState

internal object ComposableSingletonsMixedRefundScreen {

    /**
     * Ready's arguments are positional: total 1000,00, cash 500,00 with error text, then card
     * 500,00 with error text.
     */
    @JvmField
    val lambda: @Composable () -> Unit = {
        MixedRefundScreen(
            onCashSumChanged = {},
            onNoCashSumChanged = {},
            onNavigationDoneClick = { },
            onNavigationBackClick = { },
            state = ViewState.Ready("1000,00", "500,00", "Error", "500,00", "Error")
        )
    }
}
