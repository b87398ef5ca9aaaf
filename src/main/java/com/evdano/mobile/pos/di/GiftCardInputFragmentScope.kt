/*
 * Runtime-retained Dagger scope; bindings marked with it are cached once per component of this
 * scope.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class GiftCardInputFragmentScope
