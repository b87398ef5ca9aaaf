/*
 * Holds whether marking is on, plus the PiotMode and piotHost string.
 */
package com.evdano.mobile.domain

data class MarkingSettings(val isMarkingEnabled: Boolean, val piotMode: PiotMode, val piotHost: String)
