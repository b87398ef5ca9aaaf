/*
 * Holds the single Ready screen state; requireReady() casts, which cannot fail while Ready is the
 * only subclass.
 */
package com.evdano.mobile.pos.view.deleteaccount.data

sealed class State {
    object Ready : State()

    fun requireReady(): Ready {
        return this as Ready
    }
}
