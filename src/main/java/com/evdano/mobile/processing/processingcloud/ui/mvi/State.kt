/*
 * Screen states for cloud processing: three progress phases with no data, a timeout that holds the
 * operation, and errors for sending or printing.
 */
package com.evdano.mobile.processing.processingcloud.ui.mvi

import com.evdano.mobile.domain.Operation

sealed class State {
    object InProgress : State()
    object Pending : State()
    object FiscalApiWaiting : State()

    data class Timeout(
        val operation: Operation,
    ) : State()

    sealed class Error : State() {
        data class Sending(
            val throwable: Throwable,
        ) : Error()

        /**
         * Carries syncId and operation along with the error, copied from Effect.PrintingError.
         */
        data class Printing(
            val syncId: String,
            val throwable: Throwable,
            val operation: Operation,
        ) : Error()
    }
}
