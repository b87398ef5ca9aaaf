/*
 * Declares the user intents for this screen; the only one is Back.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.mvi

sealed class Wish {

    data object Back : Wish()

}
