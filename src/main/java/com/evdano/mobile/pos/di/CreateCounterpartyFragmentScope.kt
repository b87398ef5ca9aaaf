/*
 * Scope annotation that Dagger matches between a component and its scoped bindings.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class CreateCounterpartyFragmentScope
