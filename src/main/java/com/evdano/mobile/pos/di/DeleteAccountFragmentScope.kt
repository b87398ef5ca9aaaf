/*
 * Scope annotation with runtime retention, usable on Dagger components and providers.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class DeleteAccountFragmentScope
