/*
 * Internal commands that the feature maps wishes to, one for one.
 */
package com.evdano.mobile.rate.ui.innerrate.feature

sealed class Action {
    object Send : Action()
    class TextInput(val text: String) : Action()
    object Back : Action()
}
