package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal object ErrorStateUpdate : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(it: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        // isLoading stays true while the error is set. Only isInitialLoading drops.
        return it.copy(
                isLoading = true,
                isInitialLoading = false,
                error = "Не удалось загрузить операцию"
        )
    }
}
