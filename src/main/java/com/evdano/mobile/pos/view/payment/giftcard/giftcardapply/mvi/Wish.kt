/*
 * Sealed set of inputs, two of them with no data.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi

import com.evdano.mobile.domain.RecentChequeModel

sealed class Wish {
    object Back : Wish()
    object Apply : Wish()
    /**
     * Same fields as OpenFinishOperation but in reverse order, so pass them by name.
     */
    data class SuccessRetailProcessing(
        val recentChequeModel: RecentChequeModel?,
        val isKktChequePrinted: Boolean
    ) : Wish()
}
