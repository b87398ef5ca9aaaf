/*
 * Dagger scope annotation; scoped bindings are cached per matching component instance.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AdvanceDetailsScope
