/*
 * The actor emits these effects; the reducer consumes them, and Back also goes to the news
 * publisher.
 */
package com.evdano.mobile.debt.debtdetails.mvi

sealed class Effect {
    data class GotInitData(val ready: State.Ready) : Effect()
    object Error : Effect()
    object Back : Effect()
    object ShowDeleteConfirmationDialog : Effect()
    object CloseConfirmationDialog : Effect()
}
