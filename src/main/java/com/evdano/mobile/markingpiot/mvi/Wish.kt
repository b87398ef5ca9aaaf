/*
 * Closed set of singleton intents, so a when over Wish can be exhaustive.
 */
package com.evdano.mobile.markingpiot.mvi

sealed class Wish {

    object Copy : Wish()

    object Diagnostic : Wish()

    object Back : Wish()
}
