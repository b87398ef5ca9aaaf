/*
 * Property getters that throw RequiredFieldNotPresent on null, plus requiring, which runs a block
 * where property references resolve against one object.
 */
@file:JvmName("RequiredFieldNotPresentKt")

package com.evdano.mobile.paymentqr.data.repository

import kotlin.reflect.KProperty1

@Throws(RequiredFieldNotPresent::class)
fun <T : Any, V : Any> KProperty1<T, V?>.require(obj: T): V = get(obj) ?: throw RequiredFieldNotPresent(this)

inline fun <T : Any, R> T.requiring(lambda: RequiringContext<T>.() -> R): R = RequiringContext(this).lambda()
