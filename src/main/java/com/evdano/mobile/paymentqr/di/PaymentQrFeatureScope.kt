/*
 * Dagger scope: bindings marked with it live once per subcomponent.
 */
package com.evdano.mobile.paymentqr.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentQrFeatureScope
