/*
 * Wraps the presenter as a no-argument callback that calls onCreateSalesReturnButtonClicked.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private class SalesReturnButtonClickReference(
    private val receiver: CreateMoneybackPresenter
) : () -> Unit {
    override fun invoke() {
        receiver.onCreateSalesReturnButtonClicked()
    }

}
