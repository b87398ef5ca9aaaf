/*
 * Six payload-free actions; compared with Wish, it adds Init and UndoSpending and has no
 * ConfirmationDeclined.
 */
package com.evdano.mobile.pos.view.bonus.feature

sealed class Action {

    object Save : Action()

    object Back : Action()

    object Init : Action()

    object SwitchToEarn : Action()

    object SwitchToSpend : Action()

    object UndoSpending : Action()
}
