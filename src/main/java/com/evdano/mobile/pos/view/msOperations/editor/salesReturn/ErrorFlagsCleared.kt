/*
 * Returns a copy of the presenter state with only isInitialLoading set to false, leaving every
 * other field unchanged.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal object ErrorFlagsCleared : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(it: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        return it.copy(
                isInitialLoading = false
        )
    }
}
