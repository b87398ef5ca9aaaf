/*
 * Dagger qualifier, kept at runtime, separating same-typed bindings under this name.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class ActivityContext
