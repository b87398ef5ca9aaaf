/*
 * User intentions from the view: confirm, go back, or edit the advance text.
 */
package com.evdano.mobile.pos.view.createadvance.data

sealed class Wish {

    object Confirm : Wish()

    object Back : Wish()

    data class AdvanceInput(val text: String) : Wish()
}
