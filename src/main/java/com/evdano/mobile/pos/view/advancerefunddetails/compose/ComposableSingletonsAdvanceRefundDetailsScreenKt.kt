package com.evdano.mobile.pos.view.advancerefunddetails.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsAdvanceRefundDetailsScreenKt {

    /**
     * Preview of the screen in its ready state; every callback does nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        AdvanceRefundDetailsScreen(
                getReadyState(),
                {},
                {},
                {},
                {},
                {},
        )
    }


    /**
     * Same preview with the ready error state.
     */
    internal val lambda2: @Composable () -> Unit = {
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
