/*
 * Dagger qualifier selecting the SharedPreferences backed by the AppPreferences file.
 */
package com.evdano.mobile.settings.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacySharedPrefs
