/*
 * Interface whose initToolbar hook does nothing unless an implementer overrides it.
 */
package com.evdano.mobile.mvibase

interface NoActivityToolbar {
    fun initToolbar() = Unit
}
