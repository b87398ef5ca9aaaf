/*
 * Looks up a named regex group and returns null instead of throwing when the name is not defined.
 */
package com.evdano.mobile.pos.common

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection

fun MatchGroupCollection.getOrNull(name: String): MatchGroup? = try {
    this[name]
} catch (e: IllegalArgumentException) {
    null
}
