/*
 * Sets the comment of a moneyback state through copy and keeps every other field as it was; a null
 * comment is stored as null.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private class CommentUpdate(
    private val comment: String?
) : (CreateMoneybackPresenter.State) -> CreateMoneybackPresenter.State {

    override fun invoke(state: CreateMoneybackPresenter.State): CreateMoneybackPresenter.State =
        state.copy(comment = comment)
}
