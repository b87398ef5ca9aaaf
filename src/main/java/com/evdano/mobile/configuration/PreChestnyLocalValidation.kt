/*
 * Marker annotation kept only in source; nothing can read it at runtime.
 */
package com.evdano.mobile.configuration

@Retention(AnnotationRetention.SOURCE)
annotation class PreChestnyLocalValidation
