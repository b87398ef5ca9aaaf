/*
 * Contract for a tracker with two calls, useUntilContainerDies and remove.
 */
package com.evdano.mobile.pos.common

interface ICurrentFragmentTracker {
    fun useUntilContainerDies()
    fun remove()
}
