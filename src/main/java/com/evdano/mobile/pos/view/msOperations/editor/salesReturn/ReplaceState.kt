/*
 * Ignores the state it receives and returns the state supplied at construction, unchanged.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private class ReplaceState(
    private val newState: CreateMoneybackPresenter.State
) : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State =
        newState
}
