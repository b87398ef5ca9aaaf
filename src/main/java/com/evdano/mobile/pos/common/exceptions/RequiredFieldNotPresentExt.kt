/*
 * Reads a nullable property of an object and returns it as non-null, or throws
 * RequiredFieldNotPresent naming that property.
 */
@file:JvmName("RequiredFieldNotPresentKt")

package com.evdano.mobile.pos.common.exceptions

import kotlin.reflect.KProperty1

fun <T, V> KProperty1<T, V?>.require(obj: T): V {
    return this.get(obj) ?: throw RequiredFieldNotPresent(this)
}

/**
 * Runs the lambda with the receiver bound, so several properties can call require() without
 * repeating the object.
 */
fun <T, R> T.requiring(lambda: RequiringContext<T>.() -> R): R {
    return RequiringContext(this).run(lambda)
}
