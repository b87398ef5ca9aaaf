/*
 * Dagger qualifier distinguishing this binding from others of its type.
 */
package com.evdano.mobile.pos.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ScannerInternal
