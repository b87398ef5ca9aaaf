/*
 * Contract for recording a gift card payment, which may be null.
 */
package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.domain.processing.GiftCardPayment

interface IInitGiftCardProcessingUC {

    suspend fun execute(amount: GiftCardPayment?)
}
