/*
 * Dagger scope: scoped bindings are created once per matching component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SelectCountryFragmentScope
