/*
 * Runtime-retained Dagger qualifier that tells apart same-typed bindings marked with it from
 * unqualified ones.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderId
