/*
 * Renders AdvanceRefundScreen in design-time previews across the sizes set by PreviewUiSizes, one
 * preview per view state. Every callback is an empty lambda, so taps do nothing and the screen
 * shows only what its fixed viewState supplies. Both Ready previews build the message the same
 * way, through getString with a resource template and two arguments.
 */
package com.evdano.mobile.pos.view.refund.advance.compose

import androidx.compose.runtime.Composable
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.priceFormatNonBreakingSpace
import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundViewState
import com.evdano.mobile.posui.compose.getString
import java.math.BigDecimal

/**
 * Ready state with cashbackEnabled true while cashbackPrice stays an empty string.
 */
@PreviewUiSizes
@Composable
private fun AdvanceRefundReadyWithCashbackPreview() {
    AdvanceRefundScreen(
        onBackClicked = {},
        onMoveBackRequest = {},
        onConfirmRefundClicked = {},
        onRemoveEdgesClicked = {},
        viewState = AdvanceRefundViewState.Ready(
            message = getString(
                R.string.advance_refund_message,
                arrayOf("00001", priceFormatNonBreakingSpace(BigDecimal.valueOf(5430000L))),
            ),
            cashbackEnabled = true,
            sum = "К возврату: 54 300,00",
            cashbackPrice = "",
        )
    )
}

/**
 * Same message and cashbackPrice as the cashback preview, so the two differ only in
 * cashbackEnabled being false and the zero sum text.
 */
@PreviewUiSizes
@Composable
private fun AdvanceRefundReadyWithoutCashbackPreview() {
    AdvanceRefundScreen(
        onBackClicked = {},
        onMoveBackRequest = {},
        onConfirmRefundClicked = {},
        onRemoveEdgesClicked = {},
        viewState = AdvanceRefundViewState.Ready(
            message = getString(
                R.string.advance_refund_message,
                arrayOf("00001", priceFormatNonBreakingSpace(BigDecimal.valueOf(5430000L))),
            ),
            cashbackEnabled = false,
            sum = "К возврату: 0,00",
            cashbackPrice = "",
        )
    )
}

/**
 * Covers the failure branch, where the view state is built from just a message string, with no sum
 * or cashback fields passed.
 */
@PreviewUiSizes
@Composable
private fun AdvanceRefundInitializingErrorPreview() {
    AdvanceRefundScreen(
        onBackClicked = {},
        onMoveBackRequest = {},
        onConfirmRefundClicked = {},
        onRemoveEdgesClicked = {},
        viewState = AdvanceRefundViewState.InitializingError("Ошибка")
    )
}
