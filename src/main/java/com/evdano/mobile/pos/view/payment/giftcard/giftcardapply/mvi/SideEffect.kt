/*
 * Sealed set of one-shot events; three of them are singletons with no data.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi

import com.evdano.mobile.domain.RecentChequeModel

sealed class SideEffect {
    object Back : SideEffect()
    object OpenChoosePayment : SideEffect()
    object OpenRetailProcessing : SideEffect()
    /**
     * This is the only event that carries data, and its cheque model may be null.
     */
    data class OpenFinishOperation(
        val isKktChequePrinted: Boolean,
        val recentChequeModel: RecentChequeModel?
    ) : SideEffect()
}
