/*
 * Declares a runtime-retained javax.inject qualifier that tells apart injected bindings of the
 * same type.
 */
package com.evdano.mobile.components.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Internal
