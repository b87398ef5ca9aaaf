/*
 * Decides whether the QR payment button is hidden, greyed out or active for the current cheque.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo

import javax.inject.Inject

class QrAvailabilityUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val featureSettingsRepository: IFeatureSettingsRepo
) : IQrAvailabilityUC {

    override fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByNoQr: Boolean): ButtonState {
        val isQrPaymentEnabled = featureSettingsRepository.isQrPaymentEnabled

        // Hiding wins: a gift card on the cheque or QR payment switched off gives ABSENT even
        // while a payment is in progress.
        return if (chequeRepository.giftCard != null || !isQrPaymentEnabled) ButtonState.ABSENT
        else if (isInProgress || isZeroToPay || isPrepaidByNoQr) ButtonState.DISABLED
        else ButtonState.ENABLED
    }

}
