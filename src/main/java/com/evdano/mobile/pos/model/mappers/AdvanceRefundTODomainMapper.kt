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
     * Unlike the domain mapper, the sync action carries a non-null id, date, VAT and tax system,
     * so no fallbacks are needed here.
     */
    fun toTO(advanceRefund: SyncAction.AdvanceRefund): AdvancePaymentReturnTO {
        return AdvancePaymentReturnTO(
            meta = MetaTO(advanceRefund.id.getSyncIdHref(getApiUrlUC.execute())),
            name = advanceRefund.name,
            description = advanceRefund.description,
            sum = advanceRefund.sum.total,
            date = DateFormatter.dateServerFormat(advanceRefund.date),
            nds = advanceRefund.vatEnabled,
            ndsType = advanceVatMapper.mapToApiValue(advanceRefund.vat),
            cash = advanceRefund.sum.cash,
            nonCash = advanceRefund.sum.nonCash,
            qr = advanceRefund.sum.qr,
            environment = advanceRefund.environment?.let { environmentMapper.toTO(it) },
            cheque = advanceRefund.receipt?.let { receiptMapper.toTO(it) },
            cardTransactionInfo = advanceRefund.cardPaymentInfo?.let { cardTransactionMapper.toTO(it) },
            qrTransactionInfo = advanceRefund.qrPaymentInfo?.let { qrTransactionMapper.toTO(it) },
            retailShift = RetailShiftTO().apply {
                // The shift meta is sent even without a shift id, and then carries a null href.
                meta = MetaTO(
                    advanceRefund.shiftId?.let {
                        when {
                            it.syncId.isNotEmpty() -> it.getSyncIdHref(getApiUrlUC.execute())
                            else -> it.getMsIdHref(getApiUrlUC.execute())
                        }
                    }
                )
            },
            owner = advanceRefund.cashierId?.let { invoiceCreator ->
                when {
                    // Owner and counterparty become null rather than an empty meta when their ids
                    // are missing.
                    invoiceCreator.syncId.isNotEmpty() -> invoiceCreator.getSyncIdHref(getApiUrlUC.execute())
                    else -> invoiceCreator.getMsIdHref(getApiUrlUC.execute())
                }
            }?.let { MetaTO(it) },
            counterparty = advanceRefund.counterpartyId?.let { seller ->
                when {
                    seller.syncId.isNotEmpty() -> seller.getSyncIdHref(getApiUrlUC.execute())
                    else -> seller.getMsIdHref(getApiUrlUC.execute())
                }
            }?.let { MetaTO(it) },
            advance = MetaWrapperTO(MetaTO(advanceRefund.advanceId.let {
                when {
                    it.syncId.isNotEmpty() -> it.getSyncIdHref(getApiUrlUC.execute())
                    else -> it.getMsIdHref(getApiUrlUC.execute())
                }
            })),
            taxSystem = advanceRefund.taxSystem.apiValue
        )
    }
}
