/*
 * Converts a domain Shift into the ShiftTO transfer object sent to the server. Time stamps go
 * through DateFormatter, while the shift id and the optional cashout id become meta links built
 * against the given apiUrl. Fiscal cheque data is mapped in two halves, start and end, and the two
 * are only combined when the start half exists. The end half also derives a document count from
 * the document numbers of both halves.
 */
package com.evdano.mobile.datacart.delegate

import com.evdano.mobile.domain.Shift
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailDrawerCashoutTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.dto.ShiftEndFiscalDataTO
import com.evdano.mobile.pos.model.dto.ShiftFiscalChequeTO
import com.evdano.mobile.pos.model.dto.ShiftStartFiscalDataTO
import com.evdano.mobile.pos.model.dto.ShiftTO

import java.math.BigDecimal

import javax.inject.Inject

class ShiftTOMapper @Inject constructor() {
    fun apply(shift: Shift, apiUrl: String): ShiftTO {
        val openTime = DateFormatter.dateServerFormat(shift.open)
        // A shift that is still open has no closed time, so closedTime stays null.
        val closedTime = shift.closed?.let { DateFormatter.dateServerFormat(it) }

        val retailShiftTO = RetailShiftTO().apply {
            meta = MetaTO(shift.id.getSyncIdHref(apiUrl))
        }

        // The cashout link is added only when the shift has a cashout id.
        val retailDrawerCashoutTO = shift.cashoutId?.let { cashoutId ->
            RetailDrawerCashoutTO(
                meta = MetaTO(cashoutId.getSyncIdHref(apiUrl))
            )
        }

        val fiscalCheque = shift.fiscalCheque?.let { fiscalCheque ->
            val fiscalDataStartTO = fiscalCheque.start?.run {
                ShiftStartFiscalDataTO(
                    fiscalDocNumber = fiscalDocumentNumber.toString(),
                    fiscalDocSign = fiscalDocumentSign,
                    time = DateFormatter.dateServerFormat(fiscalDocumentDateTime),
                    shiftNumber = shiftNumber.toString(),
                    fnNumber = fnNumber,
                    kktRegNumber = registrationNumber,
                    fnsUrl = fnsUrl
                )
            }

            val fiscalDataEndTO = fiscalCheque.end?.run {
                // Number of fiscal documents issued in the shift, counting both the opening and closing ones
                val receiptsInSumCalcCount = fiscalCheque.start?.let { start ->
                    val startDocNumber = start.fiscalDocumentNumber
                    // Worked example: start document 10 and end document 15 give 15 - 10 + 1 = 6.
                    // A missing start half or a missing start number leaves the count null.
                    if (startDocNumber != null) fiscalDocumentNumber.subtract(startDocNumber).add(BigDecimal.ONE)
                    else null
                }

                ShiftEndFiscalDataTO(
                    fiscalDocNumber = fiscalDocumentNumber.toString(),
                    fiscalDocSign = fiscalDocumentSign,
                    time = DateFormatter.dateServerFormat(fiscalDocumentDateTime),
                    shiftNumber = shiftNumber.toString(),
                    fnNumber = fnNumber,
                    kktRegNumber = registrationNumber,
                    chequesTotal = receiptsCount,
                    fiscalDocsTotal = receiptsInSumCalcCount,
                    fnsUrl = fnsUrl
                )
            }

            // Without start data the whole cheque is null, so end data on its own is dropped.
            fiscalDataStartTO?.run {
                ShiftFiscalChequeTO(fiscalDataStartTO, fiscalDataEndTO)
            }
        }

        // openTime!! throws if the formatter yields null for the open time.
        return ShiftTO(retailShiftTO, shift.name, openTime!!, closedTime, retailDrawerCashoutTO, fiscalCheque)
    }
}
