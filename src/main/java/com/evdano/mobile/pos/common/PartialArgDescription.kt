/*
 * Pairs a settable property reference with an optional value of its type.
 */
package com.evdano.mobile.pos.common

import java.util.Optional
import kotlin.reflect.KMutableProperty0

data class PartialArgDescription<T>(
    val field: KMutableProperty0<T>,
    val constructorArg: Optional<T>
)
