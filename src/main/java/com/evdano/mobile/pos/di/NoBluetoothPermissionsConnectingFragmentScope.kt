/*
 * Internal scope annotation with runtime retention for single-instance bindings in a component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
internal annotation class NoBluetoothPermissionsConnectingFragmentScope
