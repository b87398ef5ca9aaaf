package com.evdano.mobile.components.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Qualifies the legacy app-wide shared preferences.
 */
@MustBeDocumented
@javax.inject.Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacySharedPrefs
