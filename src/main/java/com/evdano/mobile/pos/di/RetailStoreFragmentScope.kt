/*
 * Dagger scope; scoped bindings live as long as their component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class RetailStoreFragmentScope
