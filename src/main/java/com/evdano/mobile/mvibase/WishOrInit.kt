/*
 * Marks an action as a wrapped wish or the single bootstrap signal.
 */
package com.evdano.mobile.mvibase

sealed interface WishOrInit<W> {
    data class Wish<W : Any>(val wish: W) : WishOrInit<W>
    object Init : WishOrInit<Any>
}
