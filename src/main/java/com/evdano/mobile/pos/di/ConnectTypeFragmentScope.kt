/*
 * Declares a Dagger scope annotation, internal to this module, with runtime retention.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
internal annotation class ConnectTypeFragmentScope
