/*
 * Closed set of events: a single Update object, or a Link carrying a string.
 */
package com.evdano.mobile.domain

sealed class Event {
    object Update : Event()
    data class Link(val link: String) : Event()
}
