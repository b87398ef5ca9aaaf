/*
 * Models the processing flow's states: in progress, or one of four errors, where printing and
 * request-mapping errors carry their cause.
 */
package com.evdano.mobile.processing.processingdefault.ui.mvi

sealed class State {
    object InProgress : State()
    sealed class Error : State() {
        object PrinterNotConnected : Error()
        object NoKkt : Error()
        data class Printing(
            val throwable: Throwable
        ) : Error()
        data class RequestMapping(
            val message: String?
        ) : Error()
    }
}
