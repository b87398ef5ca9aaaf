/*
 * Qualifier annotation that lets Dagger tell apart bindings of the same type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@kotlin.annotation.Retention
annotation class ConnectionWizardType
