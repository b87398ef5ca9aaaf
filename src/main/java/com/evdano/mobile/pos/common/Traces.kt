/*
 * Named trace identifiers, each carrying the string used as its trace name.
 */
package com.evdano.mobile.pos.common

enum class Traces(val traceName: String) {
    SYNCHRONIZATION("synchronization")
}
