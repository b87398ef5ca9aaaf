/*
 * Lists the user actions: back, retry, remove, and a confirmation answer that carries whether the
 * removal was accepted.
 */
package com.evdano.mobile.debt.debtdetails.mvi

sealed class Wish {

    object BackClicked : Wish()

    object RetryClicked : Wish()

    object RemoveOperationClicked : Wish()

    data class RemoveOperationConfirm(
        val isConfirmed: Boolean
    ) : Wish()
}
