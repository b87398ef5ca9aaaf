/*
 * Returns a copy of the presenter state with isErrorVisible and isLoadingError both true, leaving
 * the loading flags and error text untouched.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal object ErrorFlagsSet : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(it: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        return it.copy(
                isErrorVisible = true,
                isLoadingError = true
        )
    }
}
