/*
 * Dagger qualifier marking the SharedPreferences instance provided for diagnostics, kept at
 * runtime retention.
 */
package com.evdano.mobile.piot.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PiotDiagnosticsSharedPrefs
