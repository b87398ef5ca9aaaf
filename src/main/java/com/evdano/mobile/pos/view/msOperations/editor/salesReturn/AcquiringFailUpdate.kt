/*
 * Ends the moneyback creation after an acquiring failure: progress stops, and the state is marked
 * both validated and finished.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private object AcquiringFailUpdate :
    (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {
    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State =
        state.copy(
            isCreateInProgress = false,
            isValidated = true,
            isFinished = true
        )
}
