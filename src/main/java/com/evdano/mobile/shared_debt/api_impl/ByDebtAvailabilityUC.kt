/*
 * Combines the remote debt-payment feature flag with the order and zero-amount flags to pick a
 * button state.
 */
package com.evdano.mobile.shared_debt.api_impl

import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.shared_debt.api.IByDebtAvailabilityUC

import javax.inject.Inject

class ByDebtAvailabilityUC @Inject constructor(
        private val featureSettingsRepo: IFeatureSettingsRepo
) : IByDebtAvailabilityUC {

    override fun execute(isZeroToPay: Boolean, isOrder: Boolean): ButtonState {
        val debtPaymentFeatureOn = featureSettingsRepo.isDebtPaymentEnabled
        return when {
            // With the feature off, or on for an order, the result is ABSENT whatever isZeroToPay
            // says.
            !debtPaymentFeatureOn || debtPaymentFeatureOn && isOrder -> ButtonState.ABSENT
            // Reached only with the feature on and no order; nothing to pay disables the button
            // instead of hiding it.
            debtPaymentFeatureOn && isZeroToPay -> ButtonState.DISABLED
            else -> ButtonState.ENABLED
        }
    }

}
