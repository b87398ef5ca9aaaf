/*
 * Public scope annotation that ties a binding's single instance to one component.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@kotlin.annotation.Retention
annotation class DigitalChequeDialogFragmentScope
