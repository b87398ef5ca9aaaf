/*
 * Dagger scope for bindings that live as long as one cash payment subcomponent.
 */
package com.evdano.mobile.paymentcash.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PaymentCashFeatureScope
