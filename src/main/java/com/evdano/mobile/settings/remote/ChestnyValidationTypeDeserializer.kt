/*
 * Turns a stored Int back into the SettingsChestnyValidationType constant with the same ordinal,
 * or returns defaultValue when none matches, such as for -1.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.settings.data.SettingsChestnyValidationType

class ChestnyValidationTypeDeserializer(private val defaultValue: Enum<*>)
    : Function1<Int, Enum<*>> {

    override fun invoke(p1: Int): Enum<*> {
        return SettingsChestnyValidationType::class.java
            .enumConstants
            ?.firstOrNull { it.ordinal == p1 }
                ?: defaultValue
    }

}
