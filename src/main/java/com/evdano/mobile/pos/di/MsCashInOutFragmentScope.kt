/*
 * Scope annotation that Dagger requires to match between a component and its bindings.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class MsCashInOutFragmentScope
