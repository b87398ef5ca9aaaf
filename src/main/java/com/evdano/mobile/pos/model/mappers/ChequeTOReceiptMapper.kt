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
        // Demand and advance map to INCOME, and sales return maps to INCOME_RETURN. Any other
        // entity type leaves the receipt type null.
        val receiptType = when (et) {
            EntityType.DEMAND -> RecentChequeType.INCOME
            EntityType.SALES_RETURN -> RecentChequeType.INCOME_RETURN
            EntityType.ADVANCE -> RecentChequeType.INCOME // Внесение аванса - приход
            else -> null
        }

        // Printing is allowed only when the email or the phone is non-empty. qrCode is filled from
        // receiptToPrint.
        return Receipt(
            fiscal = c.fiscal,
            printed = c.printed,
            allowedPrint = !c.email.isNullOrEmpty() || !c.phone.isNullOrEmpty(),
            phone = c.phone,
            email = c.email,
            number = c.number,
            sum = c.sum,
            fnNumber = c.fnNumber,
            fiscalDocSign = c.fiscalDocSign,
            fiscalTime = c.time,
            type = receiptType?.name,
            fiscalDocNumber = c.fiscalDocNumber,
            qrCode = c.receiptToPrint,
        )
    }
}
