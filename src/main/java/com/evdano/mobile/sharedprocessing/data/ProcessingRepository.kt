/*
 * Keeps the processing state in plain nullable fields of one shared instance, so every use case
 * injected with IProcessingRepository reads and writes the same values. Setters overwrite the
 * previous value, clear nulls all eight fields, and getProcessingData snapshots only the five
 * payment fields into a new ProcessingData.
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
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProcessingRepository @Inject constructor() : IProcessingRepository {

    /**
     * Contact, cheque and receipt can be set only to non-null values, so once set they go back to
     * null only through clear.
     */
    private var contact: Contact? = null

    private var recentCheque: RecentCheque? = null

    private var receipt: Receipt? = null

    /**
     * Payment setters accept null, so one payment method can be unset without touching the others.
     */
    private var cashPayment: CashPayment? = null

    private var cardPayment: CardPayment? = null

    private var qrPayment: QrPayment? = null

    private var giftCardPayment: GiftCardPayment? = null

    private var advancePayment: BigDecimal? = null

    override fun getContact(): Contact? = contact

    override fun setContact(contact: Contact) {
        this.contact = contact
    }

    override fun getRecentCheque(): RecentCheque? = recentCheque

    override fun setRecentCheque(recentCheque: RecentCheque) {
        this.recentCheque = recentCheque
    }

    override fun getReceipt(): Receipt? = receipt

    override fun setReceipt(receipt: Receipt) {
        this.receipt = receipt
    }

    override fun setCashPayment(cashPayment: CashPayment?) {
        this.cashPayment = cashPayment
    }

    override fun setCardPayment(cardPayment: CardPayment?) {
        this.cardPayment = cardPayment
    }

    override fun setQrPayment(qrPayment: QrPayment?) {
        this.qrPayment = qrPayment
    }

    override fun setGiftCardPayment(giftCardPayment: GiftCardPayment?) {
        this.giftCardPayment = giftCardPayment
    }

    override fun setAdvancePayment(advancePayment: BigDecimal?) {
        this.advancePayment = advancePayment
    }

    /**
     * Resets every field, including contact, cheque and receipt, so the next getProcessingData
     * returns a ProcessingData with all payments null.
     */
    override fun clear() {
        recentCheque = null
        contact = null
        receipt = null
        cashPayment = null
        cardPayment = null
        qrPayment = null
        giftCardPayment = null
        advancePayment = null
    }

    /**
     * Builds a fresh ProcessingData on each call from the current payment fields; contact, cheque
     * and receipt are not part of it.
     */
    override fun getProcessingData() =
        ProcessingData(
            cashPayment = cashPayment,
            cardPayment = cardPayment,
            qrPayment = qrPayment,
            giftCardPayment = giftCardPayment,
            advancePayment = advancePayment
        )
}
