/*
 * One-off events for the screen, each copying the payload of the Effect with the same name.
 */
package com.evdano.mobile.pos.view.refund.advance.mvi

import java.math.BigDecimal

sealed class SideEffect {
    object Back : SideEffect()
    class MakeRefundByCard(val advanceId: String, val total: BigDecimal, val comment: String?) : SideEffect()
    object OpenProcessing : SideEffect()
    data class OpenComment(val comment: String) : SideEffect()
}
