/*
 * Returns the first annotation of the reified type T in a collection, or null.
 */
@file:JvmName("ToggleAnnotationsKt")

package com.evdano.mobile.configuration.toggles

inline fun <reified T : Annotation> Collection<Annotation>.findAnnotation(): T? {
    return find { it is T }?.let { it as T }
}
