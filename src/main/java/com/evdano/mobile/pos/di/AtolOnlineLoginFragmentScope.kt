/*
 * Dagger scope that caches scoped bindings per annotated component instance.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AtolOnlineLoginFragmentScope
