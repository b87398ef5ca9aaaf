/*
 * Marks the SharedPreferences instance that holds the locally saved feature toggles.
 */
package com.evdano.mobile.configuration.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentFeatureTogglesSharedPrefs
