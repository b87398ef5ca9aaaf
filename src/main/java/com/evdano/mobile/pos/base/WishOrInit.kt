/*
 * Tags an action as either a wrapped wish or the single bootstrap Init.
 */
package com.evdano.mobile.pos.base

sealed interface WishOrInit<out W> {
    data class Wish<out W : Any>(val wish: W) : WishOrInit<W>
    object Init : WishOrInit<Any>
}
