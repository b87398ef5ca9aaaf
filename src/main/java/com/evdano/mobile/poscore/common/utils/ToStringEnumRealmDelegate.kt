/*
 * Property delegate that stores an enum in a String property by its name and maps it back through
 * a name lookup when read.
 */
package com.evdano.mobile.poscore.common.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

class ToStringEnumRealmDelegate<E : Enum<E>, R>(
    private val stringProperty: KMutableProperty0<String?>,
    private val getter: () -> Array<E>,
    private val default: E
) : ReadWriteProperty<R, E> {
    /**
     * Built lazily on first read, so the getter is called at most once per delegate.
     */
    private val values: Map<String, E> by lazy { getter().associateBy { it.name } }

    override operator fun getValue(thisRef: R, property: KProperty<*>): E {
        val actualValue = stringProperty.get()
        return when (actualValue) {
            // A stored null reads as the default; an unknown name throws IllegalStateException.
            null -> default
            else -> values[actualValue] ?: error("unknown enum variant: $actualValue")
        }
    }

    override operator fun setValue(thisRef: R, property: KProperty<*>, value: E) {
        stringProperty.set(value.name)
    }
}
