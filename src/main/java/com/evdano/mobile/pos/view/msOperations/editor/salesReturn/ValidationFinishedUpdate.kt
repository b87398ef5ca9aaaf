/*
 * Ends the creation phase once validation completes: progress stops, and the state is marked
 * validated and finished.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private object ValidationFinishedUpdate :
    (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {
    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State =
        state.copy(
            isCreateInProgress = false,
            isValidated = true,
            isFinished = true
        )
}
