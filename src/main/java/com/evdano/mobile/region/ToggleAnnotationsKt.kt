/*
 * Returns the first annotation of reified type T in a collection, or null.
 */
@file:JvmName("ToggleAnnotationsKt")

package com.evdano.mobile.region

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T : Annotation> Collection<Annotation>.findAnnotation() =
    filterIsInstance<T>().firstOrNull()
