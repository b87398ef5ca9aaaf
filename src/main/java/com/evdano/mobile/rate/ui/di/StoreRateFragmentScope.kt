/*
 * Scope annotation that ties bindings to one StoreRateFragment injector's lifetime.
 */
package com.evdano.mobile.rate.ui.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreRateFragmentScope
