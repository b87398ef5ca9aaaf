/*
 * Dagger scope: annotated components reuse one instance per scoped binding.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ChequeFragmentScope
