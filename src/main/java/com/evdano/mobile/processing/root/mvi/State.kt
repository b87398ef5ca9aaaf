/*
 * Screen states: Loading at start, then Cloud or Default through the reducer.
 */
package com.evdano.mobile.processing.root.mvi

sealed class State {

    object Loading: State()

    object Cloud : State()

    object Default : State()

}
