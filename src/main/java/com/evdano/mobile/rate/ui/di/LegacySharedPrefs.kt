/*
 * Qualifier for the SharedPreferences that RateModuleInner.provideSharedPrefs opens.
 */
package com.evdano.mobile.rate.ui.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class LegacySharedPrefs
