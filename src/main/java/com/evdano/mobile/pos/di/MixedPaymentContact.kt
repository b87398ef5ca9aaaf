/*
 * Qualifier annotation; provider and injection site must both carry it to match.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@kotlin.annotation.Retention
annotation class MixedPaymentContact
