/*
 * Dagger scope that ties bindings to one cart subcomponent instance.
 */
package com.evdano.mobile.cart.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CartFeatureScope
