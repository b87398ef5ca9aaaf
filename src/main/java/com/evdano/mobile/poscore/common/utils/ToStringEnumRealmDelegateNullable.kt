/*
 * Nullable variant of the enum-to-string delegate. A stored null reads back as the default, which
 * may itself be null, and assigning null writes null to the string property.
 */
package com.evdano.mobile.poscore.common.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

class ToStringEnumRealmDelegateNullable<E : Enum<E>, R>(
    private val stringProperty: KMutableProperty0<String?>,
    private val getter: () -> Array<E>,
    private val default: E?
) : ReadWriteProperty<R, E?> {
    private val values: Map<String, E> by lazy { getter().associateBy { it.name } }

    override operator fun getValue(thisRef: R, property: KProperty<*>): E? {
        val actualValue = stringProperty.get()
        return when (actualValue) {
            // Unknown names still throw through error instead of yielding null or the default.
            null -> default
            else -> values[actualValue] ?: error("unknown enum variant: $actualValue")
        }
    }

    override operator fun setValue(thisRef: R, property: KProperty<*>, value: E?) {
        stringProperty.set(value?.name)
    }
}
