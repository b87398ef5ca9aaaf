/*
 * Public scope annotation; bindings marked with it live as long as their component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class CreateCounterpartyConfirmationFragmentScope
