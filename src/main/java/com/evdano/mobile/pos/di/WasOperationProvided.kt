/*
 * Declares a javax.inject qualifier that tells apart bindings of one type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class WasOperationProvided
