/*
 * No-argument callback that only calls doStateUpdates on the presenter it was given.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal class StartStateUpdates(private val receiver: CreateMoneybackPresenter) : () -> Unit {

    override fun invoke() {
        receiver.doStateUpdates()
    }
}
