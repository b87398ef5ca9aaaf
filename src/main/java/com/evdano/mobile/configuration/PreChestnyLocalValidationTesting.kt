/*
 * Marker annotation with source retention, so it never reaches compiled classes or reflection.
 */
package com.evdano.mobile.configuration

@Retention(AnnotationRetention.SOURCE)
annotation class PreChestnyLocalValidationTesting
