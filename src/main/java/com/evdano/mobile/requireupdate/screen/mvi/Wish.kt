/*
 * User actions: an update tap, a store tap with its link and name, or a close tap.
 */
package com.evdano.mobile.requireupdate.screen.mvi

sealed class Wish {
    data object ClickUpdate : Wish()
    data class ClickStore(val link: String, val storeName: String) : Wish()
    data object ClickClose: Wish()
}
