/*
 * Stateless reducer that returns a copy of the presenter State with isLoading set to false and
 * every other field unchanged.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private object HideLoading : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(it: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State = it.copy(isLoading = false)
}
