/*
 * Dagger scope giving one shared instance per component annotated likewise.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class RetailProcessingFragmentScope
