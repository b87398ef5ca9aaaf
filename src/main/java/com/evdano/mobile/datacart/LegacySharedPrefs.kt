package com.evdano.mobile.datacart

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/**
 * Qualifier for the legacy SharedPreferences instance.
 */
@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacySharedPrefs
