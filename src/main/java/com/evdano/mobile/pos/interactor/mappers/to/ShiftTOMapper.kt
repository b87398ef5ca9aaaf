/*
 * Converts a domain Shift into the ShiftTO transfer object, turning dates into server-format
 * strings and entity ids into hrefs built against the given API url. The optional parts are the
 * close date, the cashout, the fiscal cheque and its start and end data. Each is mapped only when
 * present and stays null otherwise. The mapper holds no state, so each call to apply is
 * independent.
 */
package com.evdano.mobile.pos.interactor.mappers.to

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

@Deprecated(message = "use com.evdano.mobile.datacart.delegate.ShiftTOMapper")
class ShiftTOMapper @Inject constructor() {

    /**
     * Builds the shift's meta href first, then the optional cashout and fiscal parts, and passes
     * them to ShiftTO in its constructor order; if formatting the open date yields null, the !! at
     * the end throws.
     */
    fun apply(shift: Shift, apiUrl: String): ShiftTO {

        val open = DateFormatter.dateServerFormat(shift.open)
        val closed: String? = shift.closed?.let {
            DateFormatter.dateServerFormat(it)
        }

        val posShift = RetailShiftTO()
        posShift.meta = MetaTO(shift.id.getSyncIdHref(apiUrl))

        val cashOut: RetailDrawerCashoutTO? = shift.cashoutId?.let {
            val cashoutMeta = MetaTO(it.getSyncIdHref(apiUrl))
            return@let RetailDrawerCashoutTO(cashoutMeta)
        }

        val fiscalCheque: ShiftFiscalChequeTO? = shift.fiscalCheque?.let { fiscalCheque ->
            val start = fiscalCheque.start?.let {
                ShiftStartFiscalDataTO(
                        it.fiscalDocumentNumber.toString(),
                        it.fiscalDocumentSign,
                        DateFormatter.dateServerFormat(it.fiscalDocumentDateTime),
                        it.shiftNumber.toString(),
                        it.fnNumber,
                        it.registrationNumber,
                        it.fnsUrl
                )
            }

            val end = fiscalCheque.end?.let {
                // Counts the shift's documents including both ends: start number 100 and end
                // number 105 give 105 - 100 + 1 = 6; the count is null when the start data or its
                // number is missing.
                val docDiff = fiscalCheque.start?.fiscalDocumentNumber?.let { start ->
                    it.fiscalDocumentNumber.subtract(start).add(BigDecimal.ONE)
                }
                ShiftEndFiscalDataTO(
                        it.fiscalDocumentNumber.toString(),
                        it.fiscalDocumentSign,
                        DateFormatter.dateServerFormat(it.fiscalDocumentDateTime),
                        it.shiftNumber.toString(),
                        it.fnNumber,
                        it.registrationNumber,
                        it.receiptsCount,
                        docDiff,
                        it.fnsUrl
                )
            }

            // A cheque is produced only when start data exists; end data without a start is
            // dropped and the whole fiscal cheque becomes null.
            return@let start?.let {
                ShiftFiscalChequeTO(start, end)
            }
        }

        return ShiftTO(
                posShift,
                shift.name,
                open!!,
                closed,
                cashOut,
                fiscalCheque
        )
    }
}
