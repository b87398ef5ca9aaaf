package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal object ErrorStateUpdate : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(it: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State {
        // Both isLoading and isInitialLoading drop when the error is set.
        return it.copy(
                isLoading = false,
                isInitialLoading = false,
                error = "Не удалось загрузить операцию"
        )
    }
}
