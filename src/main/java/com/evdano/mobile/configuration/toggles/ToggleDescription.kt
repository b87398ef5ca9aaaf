package com.evdano.mobile.configuration.toggles

/**
 * Adds description to different toggles
 */
@Target(AnnotationTarget.PROPERTY)
annotation class ToggleDescription(val description: String)
