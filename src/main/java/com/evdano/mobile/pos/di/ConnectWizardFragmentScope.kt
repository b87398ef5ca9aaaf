/*
 * Internal javax.inject scope annotation; Dagger keeps one instance per scoped component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
internal annotation class ConnectWizardFragmentScope
