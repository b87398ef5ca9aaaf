/*
 * Builds the outbound RetailDemandTO for a SyncAction.Demand. Each referenced id (operation,
 * shift, employee, counterparty, order, bonus program and gift card) becomes a meta reference
 * built against the API URL from getApiUrlUC. Positions, environment, receipt and card or QR
 * transactions are handed to their own injected mappers. Optional ids and nested objects become
 * null fields rather than empty references.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.CustomerOrderTO
import com.evdano.mobile.pos.model.dto.DemandGiftCardTO
import com.evdano.mobile.pos.model.dto.EmployeeTO
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import javax.inject.Inject

class DemandTODomainMapper @Inject constructor(
        private val fullMetaMapper: MetaMapper,
        private val metaMapper: MetaTODomainMapper,
        private val getApiUrlUC: IGetApiUrlUC,
        private val positionMapper: PositionTODomainMapper,
        private val environmentMapper: EnvironmentTODomainMapper,
        private val receiptMapper: ReceiptTODomainMapper,
        private val cardTransactionMapper: CardPaymentInfoTODomainMapper,
        private val qrTransactionMapper: QrTransactionTODomainMapper,
        private val bonusMetaMapper: BonusMetaTODomainMapper,
) {
    /**
     * The API URL is read from getApiUrlUC again for every reference built. Bonus amounts travel
     * only with a bonus program: with bonusId null and bonusValueToEarn 50, both bonusProgram and
     * bonusValueToEarn come out null.
     */
    fun toTO(domain: SyncAction.Demand) = RetailDemandTO(
            meta = metaMapper.toTO(domain.operationId, getApiUrlUC.execute()),
            retailShift = RetailShiftTO().apply {
                // The shift is referenced only by its meta, and the RetailShiftTO carries no other
                // data from the demand.
                meta = metaMapper.toTO(domain.shiftId, getApiUrlUC.execute())
            },
            name = domain.name,
            moment = DateFormatter.dateServerFormat(domain.date),
            description = domain.description,
            owner = EmployeeTO(metaMapper.toTO(domain.employeeId, getApiUrlUC.execute())),
            agent = domain.counterpartyId?.let {
                // This runs only for a non-null counterpartyId, so a missing one leaves agent null
                // rather than producing an agent with an empty meta.
                CounterpartyTO().apply {
                    meta = metaMapper.toTO(it, getApiUrlUC.execute())
                }
            },
            positions = domain.positions.map { positionMapper.toTO(it) },
            cashSum = domain.cashSum,
            noCashSum = domain.noCashSum,
            qrSum = domain.qrSum,
            vatEnabled = domain.vatEnabled,
            customerOrder = domain.orderId?.let {
                CustomerOrderTO(meta = metaMapper.toTO(it, getApiUrlUC.execute()))
            },
            environment = environmentMapper.toTO(domain.environment),
            cheque = domain.receipt?.let { receiptMapper.toTO(it) },
            cardTransaction = domain.cardTransaction?.let { cardTransactionMapper.toTO(it) },
            qrTransaction = domain.qrTransaction?.let { qrTransactionMapper.toTO(it) },
            bonusProgram = domain.bonusId?.let { bonusMetaMapper.toTO(it, getApiUrlUC.execute()) },
            bonusValueToEarn = if (domain.bonusId != null) domain.bonusValueToEarn else null,
            bonusValueToSpend = if (domain.bonusId != null) domain.bonusValueToSpend else null,
            prepaymentCash = domain.prepaymentCash,
            prepaymentNoCash = domain.prepaymentNoCash,
            prepaymentQrSum = domain.prepaymentQrSum,
            advancePaymentSum = domain.advancePaymentSum,
            giftCards = domain.giftCards.map {
                // Gift cards go through MetaMapper.toMetaTO rather than the injected
                // MetaTODomainMapper. An empty card list is sent as null instead of an empty list.
                DemandGiftCardTO(fullMetaMapper.toMetaTO(it.id, getApiUrlUC.execute()), it.number, it.paymentSum)
            }.takeIf { it.isNotEmpty() },
            debtSum = domain.debtPaymentSum
    )
}
