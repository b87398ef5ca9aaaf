/*
 * Marker annotation kept only in source; the compiler discards it entirely.
 */
package com.evdano.mobile.configuration

@Retention(AnnotationRetention.SOURCE)
annotation class PreBonusSmsConfirmation
