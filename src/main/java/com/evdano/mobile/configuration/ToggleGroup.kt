/*
 * Lets a toggle property carry a group name that can be read at runtime.
 */
package com.evdano.mobile.configuration

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class ToggleGroup(val group: String)
