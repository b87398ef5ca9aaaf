/*
 * Dagger scope sharing scoped bindings within one matching component instance.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SaleFragmentScope
