/*
 * Runtime-retained injection qualifier that separates same-typed bindings, such as the NonCloud
 * ActionApiProvider and DataRepositoryProvider.
 */
package com.evdano.mobile.pos.di

import java.lang.annotation.Documented
import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Documented
@Retention(value = AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class NonCloud
