/*
 * Screen state, Initializing until an advance loads, then Ready with it and the typed text.
 */
package com.evdano.mobile.pos.view.createadvance.data

import com.evdano.mobile.domain.Operation

sealed class State {

    fun requireReady(): Ready = this as Ready

    data class Ready(
            val advance: Operation.Advance,
            val advanceText: String
    ) : State()

    object Initializing : State()
}
