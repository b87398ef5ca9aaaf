/*
 * Public scope annotation that Dagger uses to share one instance per component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class ConnectionActivityScope
