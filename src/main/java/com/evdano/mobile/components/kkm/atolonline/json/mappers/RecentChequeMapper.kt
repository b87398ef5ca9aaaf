/*
 * RxJava Function that turns an Atol Online payload into a RecentCheque, labelled with the
 * printable name of the cheque type given at construction.
 */
package com.evdano.mobile.components.kkm.atolonline.json.mappers

import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.PayloadTO

import io.reactivex.functions.Function

import java.math.BigDecimal

class RecentChequeMapper(val type: ChequeType) : Function<PayloadTO, RecentCheque> {

    override fun apply(payloadTO: PayloadTO): RecentCheque {
        // Arguments are positional, so their order must match RecentCheque's constructor;
        // BigDecimal.valueOf keeps a total of 150.5 as 150.5.
        return RecentCheque(
                payloadTO.fiscalReceiptNumber.toString(),
                type.printable,
                BigDecimal.valueOf(payloadTO.total),
                DateFormatter.orderDateReverseFormat(payloadTO.receiptDatetime, "dd.MM.yyyy HH:mm:ss"),
                payloadTO.fiscalDocumentAttribute.toString(),
                payloadTO.fnNumber,
                payloadTO.fiscalDocumentNumber.toString()
        )
    }
}
