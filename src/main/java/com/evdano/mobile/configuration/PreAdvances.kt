/*
 * Source-only marker annotation: the compiler discards it, so it is invisible at runtime.
 */
package com.evdano.mobile.configuration

@Retention(AnnotationRetention.SOURCE)
annotation class PreAdvances
