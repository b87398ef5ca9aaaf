/*
 * Builds the AdvanceTO sent to the server from a SyncAction.Advance. Each domain id becomes an
 * href under the URL returned by getApiUrlUC, and the receipt, card, QR, environment and VAT parts
 * are handed to the injected mappers. The advance's own href comes from its sync id and the
 * cashier's from its ms id. The counterparty's href comes from whichever of the two is filled.
 * Optional parts become null when absent, but the shift and cashier wrappers are always created,
 * even around a null href.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.AdvanceTO
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.EmployeeTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceTODomainMapper @Inject constructor(
    private val getApiUrlUC: IGetApiUrlUC,
    private val receiptMapper: ReceiptTODomainMapper,
    private val cardTransactionMapper: CardPaymentInfoTODomainMapper,
    private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
    private val environmentMapper: EnvironmentTODomainMapper,
    private val advanceVatMapper: AdvanceVatMapper,
) {

    fun toTO(advance: SyncAction.Advance): AdvanceTO {

        val meta = MetaTO(advance.id.getSyncIdHref(getApiUrlUC.execute()))
        val now = DateFormatter.dateServerFormat(advance.date)
        // The counterparty href uses the sync id when it is non-empty and falls back to the ms id
        // otherwise; with no counterparty id the agent is null.
        val agent: CounterpartyTO? = advance.counterpartyId
            ?.let {
                if (it.syncId.isNotEmpty()) {
                    it.getSyncIdHref(getApiUrlUC.execute())
                } else {
                    it.getMsIdHref(getApiUrlUC.execute())
                }
            }
            ?.let { MetaTO(it) }
            ?.let {
                CounterpartyTO().apply {
                    this.meta = it
                }
            }

        // The shift object is created even without a shift id, and then carries a MetaTO whose
        // href is null.
        val shift = RetailShiftTO().apply {
            this.meta =
                MetaTO(
                    advance.shiftId?.getSyncIdHref(getApiUrlUC.execute()),
                )
        }

        val cashierId = EmployeeTO(
            MetaTO(advance.cashierId?.getMsIdHref(getApiUrlUC.execute())),
        )
        val total = advance.sum.total
        val vatEnabled = advance.vatEnabled
        // vatSum is always sent as zero, whatever the VAT settings.
        val vatSum = BigDecimal.ZERO
        // The stored rate is converted back to the API form, so 120 becomes 20, while an unlisted
        // value such as 0 is sent unchanged.
        val vat = advanceVatMapper.mapToApiValue(advance.vat)
        val cash = advance.sum.cash
        val nonCash = advance.sum.nonCash
        val qrSum = advance.sum.qr
        val environment = advance.environment?.let {
            environmentMapper.toTO(it)
        }
        // Mapping the receipt requires the formatted date to be non-null, otherwise the not-null
        // assertion throws, while the moment field itself accepts null.
        val receiptTO =
            advance.receipt?.let { receiptMapper.toTO(it, advance.recentChequeModel, now!!) }
        val cardTransactionTO = advance.cardPaymentInfo?.let(cardTransactionMapper::toTO)
        val qrTransactionTO = advance.qrPaymentInfo?.let(qrTransactionMapper::toTO)
        val taxSystem = advance.taxSystem.apiValue
        val description = advance.description

        // id, vatIncluded and retailStore are always sent as null.
        return AdvanceTO(
            meta = meta,
            id = null,
            name = advance.name,
            moment = now,
            sum = total,
            agent = agent,
            vatEnabled = vatEnabled,
            vatIncluded = null,
            vatSum = vatSum,
            vat = vat,
            retailStore = null,
            retailShift = shift,
            cashier = cashierId,
            cashSum = cash,
            noCashSum = nonCash,
            qrSum = qrSum,
            environment = environment,
            cheque = receiptTO,
            cardTransaction = cardTransactionTO,
            qrTransaction = qrTransactionTO,
            taxSystem = taxSystem,
            description = description,
        )
    }
}
