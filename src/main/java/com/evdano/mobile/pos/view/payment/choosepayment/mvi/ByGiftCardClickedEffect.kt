package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import kotlinx.coroutines.flow.FlowCollector

/**
 * Эмитит переход к вводу подарочной карты.
 */
internal suspend fun FlowCollector<Effect>.emitByGiftCardClicked(counterparty: Contact) {
    // Nothing is saved here, unlike the advance and debt paths.
    emit(Effect.GoToInputGiftCard)
}
