/*
 * Maps any Throwable to an OperationReadError that holds it, turning the failure into a value of
 * the presenter's type.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal object OperationReadErrorWrapper : (Throwable) -> CreateMoneybackPresenter.OperationReadError {

    override fun invoke(throwable: Throwable): CreateMoneybackPresenter.OperationReadError {
        return CreateMoneybackPresenter.OperationReadError(throwable)
    }
}
