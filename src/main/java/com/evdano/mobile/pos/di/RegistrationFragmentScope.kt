/*
 * Dagger scope: scoped bindings are shared inside one matching component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class RegistrationFragmentScope
