/*
 * Qualifier annotation; a binding marked with it only reaches injection points marked alike.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@kotlin.annotation.Retention
annotation class MixedPaymentTotalAmount
