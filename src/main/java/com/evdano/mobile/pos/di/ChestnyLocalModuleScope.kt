/*
 * Dagger scope annotation, retained at runtime, for per-component scoped bindings.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ChestnyLocalModuleScope
