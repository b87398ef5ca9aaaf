/*
 * Dagger qualifier separating this binding from other bindings of its type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AtolOnlineAuthData
