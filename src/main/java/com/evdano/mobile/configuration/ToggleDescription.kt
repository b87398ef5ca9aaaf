/*
 * Lets a toggle property carry a description that can be read at runtime.
 */
package com.evdano.mobile.configuration

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class ToggleDescription(val description: String)
