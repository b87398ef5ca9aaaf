package com.evdano.mobile.configuration.toggles

import com.evdano.mobile.configuration.Region

/**
 * Adds a usage region to different toggles
 */
@Target(AnnotationTarget.PROPERTY)
annotation class ToggleRegion(val regions: Array<Region>)
