/*
 * Wraps a presenter as an error callback that passes every Throwable to its handleError.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private class HandleErrorCallback(
    private val presenter: CreateMoneybackPresenter
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) =
        presenter.handleError(e)
}
