/*
 * Runtime-retained qualifier that Dagger uses to select a specific binding by annotation.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@kotlin.annotation.Retention
annotation class MixedPaymentReturnKey
