/*
 * Dagger qualifier that keys apart bindings sharing the same type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class BonusesTransactionType
