/*
 * Dagger qualifier that marks the SharedPreferences opened from the legacy app file.
 */
package com.evdano.mobile.acquiring.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class LegacySharedPrefs
