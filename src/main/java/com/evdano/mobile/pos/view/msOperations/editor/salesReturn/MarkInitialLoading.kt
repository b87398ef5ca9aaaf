/*
 * Puts the state into first-load mode: it clears any earlier error text and sets both isLoading
 * and isInitialLoading, keeping every other field.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal object MarkInitialLoading : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(it: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        return it.copy(
                error = null,
                isLoading = true,
                isInitialLoading = true
        )
    }
}
