/*
 * Dagger qualifier separating this binding from unqualified ones of its type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SelectedCounterpartyIndex
