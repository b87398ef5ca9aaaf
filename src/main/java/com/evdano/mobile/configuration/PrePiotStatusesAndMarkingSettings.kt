/*
 * Marker annotation kept only in source and discarded by the compiler.
 */
package com.evdano.mobile.configuration

@Retention(AnnotationRetention.SOURCE)
annotation class PrePiotStatusesAndMarkingSettings
