/*
 * Stateless reducer that returns a copy of the presenter State with isLoading set to true and
 * every other field unchanged.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private object ShowLoading : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(it: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State = it.copy(isLoading = true)
}
