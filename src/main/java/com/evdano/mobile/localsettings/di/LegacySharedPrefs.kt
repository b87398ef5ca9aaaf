/*
 * Qualifier that tells Dagger which SharedPreferences binding to inject.
 */
package com.evdano.mobile.localsettings.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class LegacySharedPrefs
