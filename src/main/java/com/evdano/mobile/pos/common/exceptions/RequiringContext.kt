/*
 * Binds one object so that property.require() checks its fields; the constructor is internal.
 */
package com.evdano.mobile.pos.common.exceptions

import kotlin.reflect.KProperty1

class RequiringContext<T> internal constructor(private val obj: T) {
    fun <V> KProperty1<T, V?>.require(): V {
        return this.require(obj)
    }
}
