/*
 * Converts a ShiftFiscalCheque into a ShiftFiscalChequeTO by mapping its start and end fiscal data
 * field by field. Document and shift numbers become strings through toString, document times go
 * through DateFormatter.dateServerFormat, and the registration number is sent as kktRegNumber. The
 * end part also carries the receipt count and a document total derived from the start and end
 * document numbers. A missing end yields a null end in the result; a missing start is not allowed.
 */
package com.evdano.mobile.pos.model.mappers.shift

import com.evdano.mobile.domain.ShiftFiscalCheque
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.ShiftEndFiscalDataTO
import com.evdano.mobile.pos.model.dto.ShiftFiscalChequeTO
import com.evdano.mobile.pos.model.dto.ShiftStartFiscalDataTO
import java.math.BigDecimal
import javax.inject.Inject

class ShiftFiscalChequeTODomainMapper @Inject constructor() {

    fun toTO(domain: ShiftFiscalCheque): ShiftFiscalChequeTO {

        // startFiscalDataTO is null when domain.start is null, and the non-null assertion below
        // then throws NullPointerException.
        val startFiscalDataTO = domain.start?.let { shiftStartFiscalData ->
            ShiftStartFiscalDataTO(
                fiscalDocNumber = shiftStartFiscalData.fiscalDocumentNumber.toString(),
                fiscalDocSign = shiftStartFiscalData.fiscalDocumentSign,
                time =
                shiftStartFiscalData.fiscalDocumentDateTime.let { DateFormatter.dateServerFormat(it) },
                shiftNumber = shiftStartFiscalData.shiftNumber.toString(),
                fnNumber = shiftStartFiscalData.fnNumber,
                kktRegNumber = shiftStartFiscalData.registrationNumber,
                fnsUrl = shiftStartFiscalData.fnsUrl
            )
        }

        // fiscalDocsTotal counts documents from the opening one to the closing one, both
        // included: start 10 and end 15 give 15 - 10 + 1 = 6. It is null when start has no
        // document number.
        val endFiscalDataTO = domain.end?.let { shiftEndFiscalData ->
            ShiftEndFiscalDataTO(
                fiscalDocNumber = shiftEndFiscalData.fiscalDocumentNumber.toString(),
                fiscalDocSign = shiftEndFiscalData.fiscalDocumentSign,
                time =
                shiftEndFiscalData.fiscalDocumentDateTime.let { DateFormatter.dateServerFormat(it) },
                shiftNumber = shiftEndFiscalData.shiftNumber.toString(),
                fnNumber = shiftEndFiscalData.fnNumber,
                kktRegNumber = shiftEndFiscalData.registrationNumber,
                chequesTotal = shiftEndFiscalData.receiptsCount,
                fiscalDocsTotal =
                domain.start?.fiscalDocumentNumber?.let { shEndData ->
                    shiftEndFiscalData.fiscalDocumentNumber - shEndData + BigDecimal.ONE },
                fnsUrl = shiftEndFiscalData.fnsUrl
            )
        }

        // domain.start must be non-null here, or the assertion throws; end may be null and is
        // passed through as is.
        return ShiftFiscalChequeTO(start = startFiscalDataTO!!, end = endFiscalDataTO)
    }
}
