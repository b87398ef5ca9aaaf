/*
 * Dagger qualifier keeping this binding apart from same-typed unqualified ones.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class RetailData
