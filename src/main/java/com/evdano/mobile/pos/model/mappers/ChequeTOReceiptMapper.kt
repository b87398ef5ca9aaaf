/*
 * Maps a cheque from the POS state payload to a domain Receipt, copying its fields directly and
 * deriving the cheque type from the entity type string.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeType
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO

import javax.inject.Inject

class ChequeTOReceiptMapper @Inject constructor() {

    @Throws(Exception::class)
    fun toDomain(c: ChequeTO, entityType: String): Receipt {

        val et = EntityType.fromString(entityType)
        // Demand and advance give INCOME, sales return gives INCOME_RETURN, and any other entity
        // type leaves chequeType null; the enum's name is what gets stored.
        val receiptType = when (et) {
            EntityType.DEMAND -> RecentChequeType.INCOME
            EntityType.SALES_RETURN -> RecentChequeType.INCOME_RETURN
            EntityType.ADVANCE -> RecentChequeType.INCOME // Внесение аванса - приход
            else -> null
        }

        // receiptToPrint is copied as it is.
        return Receipt(
            fiscal = c.fiscal,
            printed = c.printed,
            online = c.online,
            phone = c.phone,
            email = c.email,
            number = c.number,
            sum = c.sum,
            fnNumber = c.fnNumber,
            fiscalDocSign = c.fiscalDocSign,
            time = c.time,
            chequeType = receiptType?.name,
            fiscalDocumentNumber = c.fiscalDocNumber,
            receiptToPrint = c.receiptToPrint,
        )
    }
}
