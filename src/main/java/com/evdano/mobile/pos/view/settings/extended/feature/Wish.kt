/*
 * User intents: go back, or set no-acquiring to the given Boolean.
 */
package com.evdano.mobile.pos.view.settings.extended.feature

sealed class Wish {
    object Back : Wish()
    data class EnableNoAcquiring(val enabled: Boolean) : Wish()
}
