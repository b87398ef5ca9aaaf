/*
 * Runtime-retained scope annotation that Dagger checks against the declaring component's scope.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class FinishOperationActivityScope
