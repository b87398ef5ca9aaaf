/*
 * Converts a Cheque into a domain Receipt by copying twelve fields by position, so the argument
 * order must match Receipt's parameter order.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.poscore.model.Cheque

import javax.inject.Inject

class ReceiptMapper @Inject constructor() {
    fun toDomain(cheque: Cheque): Receipt {
        with(cheque) {
            return Receipt(fiscal, online, printed, phone, email, number, sum, fnNumber, fiscalDocSign, time, chequeType, fiscalDocumentNumber)
        }
    }
}
