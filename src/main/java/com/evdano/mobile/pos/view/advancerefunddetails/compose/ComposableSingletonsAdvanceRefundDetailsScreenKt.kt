/*
 * Holds two preview lambdas that draw AdvanceRefundDetailsScreen with the ready state and the
 * ready-with-error state; all five callbacks are empty lambdas, so nothing happens on interaction.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsAdvanceRefundDetailsScreenKt {

    internal val readyPreview: @Composable () -> Unit = {
        AdvanceRefundDetailsScreen(
                getReadyState(),
                {},
                {},
                {},
                {},
                {},
        )
    }


    internal val readyErrorPreview: @Composable () -> Unit = {
        AdvanceRefundDetailsScreen(
                getReadyErrorState(),
                {},
                {},
                {},
                {},
                {},
        )
    }

}
