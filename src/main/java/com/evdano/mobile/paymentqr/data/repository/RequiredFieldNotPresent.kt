/*
 * Thrown when a required property is null; the message names that property.
 */
package com.evdano.mobile.paymentqr.data.repository

import kotlin.reflect.KProperty1

class RequiredFieldNotPresent(field: KProperty1<*, *>) : Throwable(message = "required field ${field.name} is not present")
