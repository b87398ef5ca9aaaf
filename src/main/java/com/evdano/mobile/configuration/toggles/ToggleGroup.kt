package com.evdano.mobile.configuration.toggles

/**
 * Adds toggle to different categories
 */
@Target(AnnotationTarget.PROPERTY)
annotation class ToggleGroup(val group: String)
