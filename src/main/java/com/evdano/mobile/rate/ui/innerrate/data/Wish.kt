/*
 * User intents from the screen: send, edit the text, or go back.
 */
package com.evdano.mobile.rate.ui.innerrate.data

sealed class Wish {
    object Send : Wish()
    class TextChanged(val text: String) : Wish()
    object Back : Wish()
}
