/*
 * Decides whether the pay-by-advance button is hidden, greyed out or usable. Hiding wins over
 * greying: the settings switch and any gift card on the cheque are checked before the caller's
 * flags.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.pos.repository.ISettingsRepository
import javax.inject.Inject

class ByAdvanceAvailabilityUC @Inject constructor(
    private val settingsRepo: ISettingsRepository,
    private val chequeRepository: IChequeRepository
) : IByAdvanceAvailabilityUC {
    override fun execute(
        isInProgress: Boolean,
        isOperationAdvance: Boolean,
        isZeroToPay: Boolean,
        isPrepaid: Boolean
    ): ButtonState {
        // A missing settings object or a null advancePayment counts as off, like any variant other
        // than Enabled.
        val areAdvancesEnabled = when (settingsRepo.getDbSettings()?.advancePayment) {
            is AdvancePayment.Enabled -> true
            else -> false
        }

        return when {
            // With a gift card on the cheque the button is ABSENT even if advances are enabled.
            chequeRepository.giftCard != null || !areAdvancesEnabled -> ButtonState.ABSENT
            isInProgress || isOperationAdvance || isZeroToPay || isPrepaid -> ButtonState.DISABLED
            else -> ButtonState.ENABLED
        }
    }
}
