/*
 * Same three-way decision as the advance button, but for paying by gift card, with the switch read
 * from remote feature settings rather than the database settings.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import javax.inject.Inject

class ByGiftCardAvailabilityUC @Inject constructor(
    private val featureSettingsRepo: IFeatureSettingsRepo,
    private val chequeRepository: IChequeRepository
) : IByGiftCardAvailabilityUC {

    override fun execute(
        isInProgress: Boolean,
        isOperationAdvance: Boolean,
        isZeroToPay: Boolean,
        isPrepaid: Boolean
    ): ButtonState {
        val areGiftCardsEnabled = featureSettingsRepo.areGiftCardsEnabled
        // While a gift card is attached to the cheque this button is ABSENT whatever the flags;
        // the flags only matter once it is shown.
        return when {
            (chequeRepository.giftCard != null || !areGiftCardsEnabled) -> ButtonState.ABSENT

            (isOperationAdvance || isInProgress) || (isZeroToPay || isPrepaid) ->
                ButtonState.DISABLED

            else -> ButtonState.ENABLED
        }
    }
}
