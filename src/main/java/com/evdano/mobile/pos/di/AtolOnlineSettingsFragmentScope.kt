/*
 * Dagger scope; each annotated component keeps its own scoped instances.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AtolOnlineSettingsFragmentScope
