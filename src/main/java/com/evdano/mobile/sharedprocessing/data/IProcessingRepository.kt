/*
 * Defines the in-memory store for one sale's processing state: the customer contact, recent
 * cheque, receipt and the payments for each method. Contact, cheque and receipt have getters and
 * non-null setters. Payments are write-only one at a time and are read back together through
 * getProcessingData, while clear empties the store.
 */
package com.evdano.mobile.sharedprocessing.data

import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.processing.CardPayment
import com.evdano.mobile.domain.processing.CashPayment
import com.evdano.mobile.domain.processing.GiftCardPayment
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.domain.processing.QrPayment
import java.math.BigDecimal

interface IProcessingRepository {

    fun getContact(): Contact?

    fun setContact(contact: Contact)

    fun getRecentCheque(): RecentCheque?

    fun setRecentCheque(recentCheque: RecentCheque)

    fun getReceipt(): Receipt?

    fun setReceipt(receipt: Receipt)

    fun setCashPayment(cashPayment: CashPayment?)

    fun setCardPayment(cardPayment: CardPayment?)

    fun setQrPayment(qrPayment: QrPayment?)

    fun setGiftCardPayment(giftCardPayment: GiftCardPayment?)

    fun setAdvancePayment(advancePayment: BigDecimal?)

    fun clear()

    fun getProcessingData(): ProcessingData
}
