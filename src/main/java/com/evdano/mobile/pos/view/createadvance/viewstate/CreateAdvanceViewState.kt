/*
 * View-level states, where Ready carries a single Int.
 */
package com.evdano.mobile.pos.view.createadvance.viewstate

sealed class CreateAdvanceViewState {
    object Initializing : CreateAdvanceViewState()
    data class Ready(val stub: Int) : CreateAdvanceViewState()
}
