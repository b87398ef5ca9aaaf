/*
 * Results that the actor emits. The reducer turns the error and progress cases into screen states,
 * and the feature turns the navigation and success cases into side effects.
 */
package com.evdano.mobile.processing.processingdefault.ui.mvi

import java.math.BigDecimal

sealed class Effect {
    data class PrintingError( val throwable: Throwable) : Effect()

    data class RequestMappingError( val message: String?) : Effect()

    object NoKktError : Effect()

    object PrinterNotConnected : Effect()

    /**
     * isAdvance and change are plain constructor parameters stored as vals. The actor always
     * passes zero change.
     */
    class Success(isAdvance: Boolean,
                  change: BigDecimal,
                  val income: BigDecimal) : Effect() {
        val isAdvance = isAdvance
        val change = change
    }

    object InProgress : Effect()

    object Back : Effect()
    object OpenSettings : Effect()
    object BackToSale : Effect()
}
