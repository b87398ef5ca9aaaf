/*
 * Dagger scope: scoped bindings are reused within one component instance.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AssortmentListFragmentScope
