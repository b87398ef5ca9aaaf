/*
 * Declares a javax.inject scope annotation, kept at runtime and documented.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AcquiringLoginDialogScope
