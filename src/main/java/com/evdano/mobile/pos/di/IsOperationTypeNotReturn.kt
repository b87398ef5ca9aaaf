/*
 * Qualifier annotation, retained at runtime, for picking one of several same-typed bindings.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@kotlin.annotation.Retention
annotation class IsOperationTypeNotReturn
