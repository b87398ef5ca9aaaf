/*
 * Wraps a CreateMoneybackPresenter as a Throwable callback that passes each error to its
 * handleError.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private class HandleErrorReference(
    private val receiver: CreateMoneybackPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
