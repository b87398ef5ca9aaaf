/*
 * Dagger scope that keeps one instance per gift card apply component.
 */
package com.evdano.mobile.payment_giftcard.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class GiftCardApplyFragmentScope
