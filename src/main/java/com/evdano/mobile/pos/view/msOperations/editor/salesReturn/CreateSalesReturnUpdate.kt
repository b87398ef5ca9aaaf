/*
 * Puts a moneyback state into the in-progress phase when creation starts, and clears the validated
 * and finished flags that a previous run left set.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private object CreateSalesReturnUpdate :
    (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {
    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State =
        state.copy(
            isCreateInProgress = true,
            isValidated = false,
            isFinished = false
        )
}
