/*
 * Qualifier annotation distinguishing one binding from other bindings of the same type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@kotlin.annotation.Retention
annotation class MixedPaymentOperationType
