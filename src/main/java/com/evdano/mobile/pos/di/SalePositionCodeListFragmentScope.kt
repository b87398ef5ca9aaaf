/*
 * Dagger scope; bindings marked with it are reused per component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SalePositionCodeListFragmentScope
