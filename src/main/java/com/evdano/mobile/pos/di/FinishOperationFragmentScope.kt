/*
 * Public scope annotation for Dagger, giving one shared instance per component instance.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class FinishOperationFragmentScope
