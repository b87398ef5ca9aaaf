/*
 * Dagger scope giving each matching component its own scoped instances.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SalePositionScannerFragmentScope
