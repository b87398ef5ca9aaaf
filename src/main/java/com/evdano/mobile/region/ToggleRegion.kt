/*
 * Property annotation listing Region values for a toggle, kept at runtime for reflection.
 */
package com.evdano.mobile.region

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class ToggleRegion(val regions: Array<Region>)
