/*
 * Screen state: a single Ready case holding the feedback text typed so far.
 */
package com.evdano.mobile.rate.ui.innerrate.data

sealed class State {
    data class Ready(val text: String = "") : State()
}
