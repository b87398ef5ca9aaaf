/*
 * The screen has a single state, Ready, which carries no data.
 */
package com.evdano.mobile.rate.ui.storerate.data

sealed class State {
    object Ready: State()
}
