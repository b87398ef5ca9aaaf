/*
 * Internal scope annotation, kept at runtime, for Dagger components and their bindings.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
internal annotation class CreateAdvanceFragmentScope
