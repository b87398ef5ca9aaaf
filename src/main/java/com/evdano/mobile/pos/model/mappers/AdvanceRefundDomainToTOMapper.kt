/*
 * Converts a local AdvanceRefund into the AdvancePaymentReturnTO sent to the server. The nested
 * parts (environment, cheque, card and QR transactions, VAT) are handed to the injected mappers.
 * The shift, cashier, counterparty and original advance payment become meta hrefs built from the
 * base URL that getApiUrlUC returns. Each of those references uses its sync id href when the sync
 * id is non-empty, and falls back to its ms id href otherwise.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.AdvancePaymentReturnTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.MetaWrapperTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

class AdvanceRefundDomainToTOMapper @Inject constructor(
    private val getApiUrlUC: IGetApiUrlUC,
    private val receiptMapper: ReceiptTODomainMapper,
    private val cardTransactionMapper: CardPaymentInfoTODomainMapper,
    private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
    private val advanceVatMapper: AdvanceVatMapper,
    private val environmentMapper: EnvironmentTODomainMapper
) {
    fun toTO(advanceRefund: AdvanceRefund): AdvancePaymentReturnTO {
        // The id stays null, so the refund is identified only through its meta href. Null
        // fallbacks are filled in here: a missing name becomes empty, a missing moment becomes the
        // current time, and missing VAT becomes zero before mapping.
        return AdvancePaymentReturnTO(
            id = null,
            meta = MetaTO(advanceRefund.id?.getSyncIdHref(getApiUrlUC.execute())),
            name = advanceRefund.name.orEmpty(),
            description = advanceRefund.description,
            sum = advanceRefund.totalSum.total,
            moment = DateFormatter.dateServerFormat(advanceRefund.moment ?: Date()),
            vatEnabled = advanceRefund.isVatEnabled,
            vat = advanceVatMapper.mapToApiValue(advanceRefund.vat ?: BigDecimal.ZERO),
            cashSum = advanceRefund.totalSum.cash,
            noCashSum = advanceRefund.totalSum.nonCash,
            qrSum = advanceRefund.totalSum.qr,
            environment = advanceRefund.environment?.let { environmentMapper.toTO(it) },
            cheque = advanceRefund.cheque?.let { receiptMapper.toTO(it) },
            cardTransaction = advanceRefund.cardPaymentInfo?.let { cardTransactionMapper.toTO(it) },
            qrTransaction = advanceRefund.qrPaymentInfo?.let { qrTransactionMapper.toTO(it) },
            retailShift = RetailShiftTO().apply {
                // The RetailShiftTO always gets a MetaTO, even when the shift or its id is absent;
                // the href inside is then null.
                meta = MetaTO(
                    advanceRefund.shift?.id?.let {
                        when {
                            // For example, a shift id whose syncId is empty is referenced through
                            // its ms id href instead.
                            it.syncId.isNotEmpty() -> it.getSyncIdHref(getApiUrlUC.execute())
                            else -> it.getMsIdHref(getApiUrlUC.execute())
                        }
                    }
                )
            },
            cashier = advanceRefund.cashierId?.let { invoiceCreator ->
                when {
                    // Unlike the shift, a missing cashier or counterparty leaves the whole field
                    // null rather than producing an empty MetaTO.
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
            advancePayment = MetaWrapperTO(MetaTO(advanceRefund.advanceId?.let {
                when {
                    it.syncId.isNotEmpty() -> it.getSyncIdHref(getApiUrlUC.execute())
                    else -> it.getMsIdHref(getApiUrlUC.execute())
                }
            })),
            taxSystem = advanceRefund.taxSystem?.apiValue
        )
    }
}
