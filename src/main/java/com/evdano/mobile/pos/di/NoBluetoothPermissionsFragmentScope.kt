/*
 * Internal scope annotation; Dagger creates marked bindings once per component instance.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
internal annotation class NoBluetoothPermissionsFragmentScope
