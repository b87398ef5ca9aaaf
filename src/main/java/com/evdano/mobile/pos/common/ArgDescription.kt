package com.evdano.mobile.pos.common

import java.util.Optional
import kotlin.reflect.KMutableProperty0

/**
 * Дата-класс описания поля с аргументами с помощью рефлексии
 */
data class ArgDescription<T>(
    val field: KMutableProperty0<T>,
    val constructorArg: Optional<T>,
    val key: String
)
