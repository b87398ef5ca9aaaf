/*
 * Mirrors Wish with an extra Init step, and each maps to one actor effect.
 */
package com.evdano.mobile.pos.view.createadvance.feature

sealed class Action {

    object Init : Action()

    object Confirm : Action()

    object Back : Action()

    data class AdvanceInput(val text: String) : Action()
}
