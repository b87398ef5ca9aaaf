package com.evdano.mobile.pos.model.mappers.shift

import com.evdano.mobile.domain.ShiftFiscalCheque
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.ShiftEndFiscalDataTO
import com.evdano.mobile.pos.model.dto.ShiftFiscalChequeTO
import com.evdano.mobile.pos.model.dto.ShiftStartFiscalDataTO
import java.math.BigDecimal
import javax.inject.Inject

class ShiftFiscalChequeTODomainMapper @Inject constructor() {

    /**
     * domain.start is required. If it is null, the return throws NullPointerException after both
     * parts are built. A null end is passed through as null.
     */
    fun toTO(domain: ShiftFiscalCheque): ShiftFiscalChequeTO {

        // Document and shift numbers are sent as strings.
        val startFiscalDataTO = domain.start?.let { shiftStartFiscalData ->
            ShiftStartFiscalDataTO(
                fiscalDocumentNumber = shiftStartFiscalData.fiscalDocumentNumber.toString(),
                fiscalDocumentSign = shiftStartFiscalData.fiscalDocumentSign,
                fiscalDocumentDateTime =
                shiftStartFiscalData.fiscalDocumentDateTime.let { DateFormatter.dateServerFormat(it) },
                shiftNumber = shiftStartFiscalData.shiftNumber.toString(),
                fnNumber = shiftStartFiscalData.fnNumber,
                registrationNumber = shiftStartFiscalData.registrationNumber,
                fnsUrl = shiftStartFiscalData.fnsUrl
            )
        }

        // countChequeAfterOpenShift counts documents from the opening one to the closing one, both
        // included: start 10 and end 15 give 15 - 10 + 1 = 6. It is null when start has no
        // document number.
        val endFiscalDataTO = domain.end?.let { shiftEndFiscalData ->
            ShiftEndFiscalDataTO(
                fiscalDocumentNumber = shiftEndFiscalData.fiscalDocumentNumber.toString(),
                fiscalDocumentSign = shiftEndFiscalData.fiscalDocumentSign,
                fiscalDocumentDateTime =
                shiftEndFiscalData.fiscalDocumentDateTime.let { DateFormatter.dateServerFormat(it) },
                shiftNumber = shiftEndFiscalData.shiftNumber.toString(),
                fnNumber = shiftEndFiscalData.fnNumber,
                registrationNumber = shiftEndFiscalData.registrationNumber,
                receiptsCount = shiftEndFiscalData.receiptsCount,
                countChequeAfterOpenShift =
                domain.start?.fiscalDocumentNumber?.let { shEndData ->
                    shiftEndFiscalData.fiscalDocumentNumber - shEndData + BigDecimal.ONE },
                fnsUrl = shiftEndFiscalData.fnsUrl
            )
        }

        return ShiftFiscalChequeTO(startFiscalData = startFiscalDataTO!!, endFiscalData = endFiscalDataTO)
    }
}
