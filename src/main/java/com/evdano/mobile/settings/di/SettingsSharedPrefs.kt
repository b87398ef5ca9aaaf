/*
 * Dagger qualifier selecting the SharedPreferences backed by the settings_preferences file.
 */
package com.evdano.mobile.settings.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsSharedPrefs
