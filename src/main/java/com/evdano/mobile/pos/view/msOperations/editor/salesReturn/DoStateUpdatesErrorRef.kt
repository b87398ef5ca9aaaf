/*
 * Passes each received Throwable to the presenter's handleError, so it can serve as an error
 * callback.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal class DoStateUpdatesErrorRef(private val receiver: CreateMoneybackPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.handleError(throwable)
    }
}
