/*
 * Results the actor emits, consumed by the reducer and the news publisher.
 */
package com.evdano.mobile.rate.ui.innerrate.feature

sealed class Effect {
    class TextChanged(val text: String) : Effect()
    object Success : Effect()
    object Back : Effect()
}
