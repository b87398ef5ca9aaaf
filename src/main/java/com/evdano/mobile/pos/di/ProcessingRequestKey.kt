/*
 * Dagger qualifier telling this binding apart from others of its type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ProcessingRequestKey
