/*
 * Dagger scope; components annotated with it cache their scoped bindings.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ConnectFragmentNewScope
