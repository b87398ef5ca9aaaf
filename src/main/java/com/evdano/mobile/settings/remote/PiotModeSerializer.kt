/*
 * Saves an enum as its ordinal, so constant declaration order sets stored values.
 */
package com.evdano.mobile.settings.remote

object PiotModeSerializer : Function1<Enum<*>, Int> {

    override fun invoke(value: Enum<*>): Int {
        return value.ordinal
    }

}
