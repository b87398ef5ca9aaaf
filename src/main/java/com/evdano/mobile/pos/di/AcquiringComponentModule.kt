/*
 * Dagger module that lets AcquiringComponent inject IAcquiringPaymentUC by handing out an
 * AcquiringPaymentUC instance.
 */
package com.evdano.mobile.pos.di

import com.evdano.mobile.pos.usecase.acquiring.AcquiringPaymentUC
import com.evdano.mobile.pos.usecase.acquiring.IAcquiringPaymentUC

import dagger.Binds
import dagger.Module

@Module
interface AcquiringComponentModule {
    @Binds
    fun bindAcquiringPaymentUC(uc: AcquiringPaymentUC): IAcquiringPaymentUC
}
