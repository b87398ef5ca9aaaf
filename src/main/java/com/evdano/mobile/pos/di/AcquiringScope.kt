/*
 * Dagger scope on AcquiringComponent; scoped bindings there live once per component instance.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AcquiringScope
