/*
 * Dagger qualifier: injection sites must carry it to receive this binding.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class QrPaymentData
