/*
 * Internal scope annotation; components carrying it keep one instance per binding.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
internal annotation class CounterpartySelectorScope
