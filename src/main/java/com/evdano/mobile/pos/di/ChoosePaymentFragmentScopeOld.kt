/*
 * Declares a deprecated scope annotation; new code should use ChoosePaymentFragmentScope.
 */
package com.evdano.mobile.pos.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Deprecated("Use ChoosePaymentFragmentScope")
annotation class ChoosePaymentFragmentScopeOld
