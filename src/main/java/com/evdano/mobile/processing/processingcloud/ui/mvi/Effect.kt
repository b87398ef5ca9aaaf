/*
 * Models processing outcomes as a sealed hierarchy, so a `when` over Effect can cover every case
 * without an else branch.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.domain.Operation
import java.math.BigDecimal

sealed class Effect {
    /**
     * Success is a plain class, not a data class, so two instances compare by identity rather than
     * by their amounts.
     */
    class Success(
        val isAdvance: Boolean,
        val change: BigDecimal,
        val income: BigDecimal
    ) : Effect()

    object BackToSale : Effect()
    object Back : Effect()
    object InProgress : Effect()
    object FiscalApiWaiting : Effect()
    object Pending : Effect()
    object ReauthRequired : Effect()
    data class SendingError(val throwable: Throwable) : Effect()
    data class PrintingError(
        val syncId: String,
        val throwable: Throwable,
        val operation: Operation
    ) : Effect()

    data class Timeout(val operation: Operation) : Effect()
}
