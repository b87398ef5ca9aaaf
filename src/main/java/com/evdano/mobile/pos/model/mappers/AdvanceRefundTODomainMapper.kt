/*
 * Converts a queued SyncAction.AdvanceRefund into the AdvancePaymentReturnTO sent to the server.
 * Nested parts are handed to the injected receipt, card, QR, environment and VAT mappers. Linked
 * entities become meta hrefs built from the base URL that getApiUrlUC returns. Each linked
 * reference picks its sync id href when the sync id is non-empty, and its ms id href otherwise.
 * Here the id, date, VAT, tax system and advanceId are read directly, with no null fallbacks.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.AdvancePaymentReturnTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.MetaWrapperTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO

import javax.inject.Inject

class AdvanceRefundTODomainMapper @Inject constructor(
    private val getApiUrlUC: IGetApiUrlUC,
    private val receiptMapper: ReceiptTODomainMapper,
    private val cardTransactionMapper: CardPaymentInfoTODomainMapper,
    private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
    private val environmentMapper: EnvironmentTODomainMapper,
    private val advanceVatMapper: AdvanceVatMapper
) {
    /**
     * The refund's own meta href always uses its sync id, while the shift, cashier, counterparty
     * and advance references each choose between sync id and ms id.
     */
    fun toTO(advanceRefund: SyncAction.AdvanceRefund): AdvancePaymentReturnTO {
        return AdvancePaymentReturnTO(
            id = null,
            meta = MetaTO(advanceRefund.id.getSyncIdHref(getApiUrlUC.execute())),
            name = advanceRefund.name,
            description = advanceRefund.description,
            sum = advanceRefund.sum.total,
            moment = DateFormatter.dateServerFormat(advanceRefund.date),
            vatEnabled = advanceRefund.vatEnabled,
            vat = advanceVatMapper.mapToApiValue(advanceRefund.vat),
            cashSum = advanceRefund.sum.cash,
            noCashSum = advanceRefund.sum.nonCash,
            qrSum = advanceRefund.sum.qr,
            environment = advanceRefund.environment?.let { environmentMapper.toTO(it) },
            cheque = advanceRefund.receipt?.let { receiptMapper.toTO(it) },
            cardTransaction = advanceRefund.cardPaymentInfo?.let { cardTransactionMapper.toTO(it) },
            qrTransaction = advanceRefund.qrPaymentInfo?.let { qrTransactionMapper.toTO(it) },
            retailShift = RetailShiftTO().apply {
                // The shift MetaTO is always created; a missing shiftId leaves only its href null.
                meta = MetaTO(
                    advanceRefund.shiftId?.let {
                        when {
                            it.syncId.isNotEmpty() -> it.getSyncIdHref(getApiUrlUC.execute())
                            else -> it.getMsIdHref(getApiUrlUC.execute())
                        }
                    }
                )
            },
            cashier = advanceRefund.cashierId?.let { invoiceCreator ->
                when {
                    // A null cashierId or counterpartyId makes the cashier or agent field null
                    // instead of an empty MetaTO.
                    invoiceCreator.syncId.isNotEmpty() -> invoiceCreator.getSyncIdHref(getApiUrlUC.execute())
                    else -> invoiceCreator.getMsIdHref(getApiUrlUC.execute())
                }
            }?.let { MetaTO(it) },
            agent = advanceRefund.counterpartyId?.let { seller ->
                when {
                    seller.syncId.isNotEmpty() -> seller.getSyncIdHref(getApiUrlUC.execute())
                    else -> seller.getMsIdHref(getApiUrlUC.execute())
                }
            }?.let { MetaTO(it) },
            advancePayment = MetaWrapperTO(MetaTO(advanceRefund.advanceId.let {
                when {
                    it.syncId.isNotEmpty() -> it.getSyncIdHref(getApiUrlUC.execute())
                    else -> it.getMsIdHref(getApiUrlUC.execute())
                }
            })),
            taxSystem = advanceRefund.taxSystem.apiValue
        )
    }
}
