/*
 * Property annotation carrying a toggle description string, kept at runtime for reflection.
 */
package com.evdano.mobile.region

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class ToggleDescription(val description: String)
