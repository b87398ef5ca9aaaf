package com.evdano.mobile.pos.di

import javax.inject.Qualifier

/**
 * Аннотация для Wiring-обвязки
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Wiring
