/*
 * Binds one object so property references inside requiring blocks call require without passing it.
 */
package com.evdano.mobile.paymentqr.data.repository

import kotlin.reflect.KProperty1

class RequiringContext<T : Any>(private val obj: T) {

    @Throws(RequiredFieldNotPresent::class)
    fun <V : Any> KProperty1<T, V?>.require(): V = require(obj)

}
