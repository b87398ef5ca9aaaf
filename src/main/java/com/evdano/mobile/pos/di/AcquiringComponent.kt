/*
 * Dagger subcomponent under AcquiringScope that injects AcquiringPaymentActivity; its Factory
 * binds the given activity instance into the graph, and AcquiringComponentModule supplies the
 * acquiring payment use-case binding.
 */
package com.evdano.mobile.pos.di

import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity

import dagger.BindsInstance
import dagger.Subcomponent

@AcquiringScope
@Subcomponent(modules = [AcquiringComponentModule::class])
abstract interface AcquiringComponent {
    fun inject(acquiringPaymentActivity: AcquiringPaymentActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance acquiringPaymentActivity: AcquiringPaymentActivity
        ): AcquiringComponent
    }
}
