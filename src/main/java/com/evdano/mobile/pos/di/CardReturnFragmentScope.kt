/*
 * Dagger scope; scoped bindings compile only inside a component carrying it.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class CardReturnFragmentScope
