/*
 * Public scope annotation with runtime retention for a Dagger component's single-instance
 * bindings.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class CreateMoneybackScope
