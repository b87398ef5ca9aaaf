/*
 * Each subscription runs the payment check anew inside rxSingle and emits its Boolean as the
 * Single's value.
 */
package com.evdano.mobile.piot.uc

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class IsMarkingPaymentMadeOrNotRequiredUCRx @Inject constructor(
        private val uc: IsMarkingPaymentMadeOrNotRequiredUC
) : IIsMarkingPaymentMadeOrNotRequiredUCRx {
    override fun execute(): Single<Boolean> = rxSingle { uc.execute() }
}
