/*
 * Public scope annotation with runtime retention for scoping Dagger bindings per component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class LoginFragmentv2ScopeNew
