/*
 * Builds the RetailSalesReturnTO for a queued refund sync action. MetaTODomainMapper makes three
 * references from domain ids and the API URL: one for the return itself, one for its retail shift
 * and one for the original demand. Positions, environment and the optional payment details are
 * handed to their own mappers.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailSalesReturnTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import java.math.BigDecimal
import javax.inject.Inject

class DemandRefundTODomainMapper @Inject constructor(
        private val metaMapper: MetaTODomainMapper,
        private val getApiUrlUC: IGetApiUrlUC,
        private val positionMapper: PositionTODomainMapper,
        private val environmentMapper: EnvironmentTODomainMapper,
        private val receiptMapper: ReceiptTODomainMapper,
        private val qrTransactionMapper: QrTransactionTODomainMapper,
        private val cardTransactionMapper: CardPaymentInfoTODomainMapper
) {

    /**
     * getApiUrlUC.execute() is called separately for each reference, so each href uses the URL
     * returned by its own call.
     */
    fun toTO(domain: SyncAction.DemandRefund) = RetailSalesReturnTO(
            meta = metaMapper.toTO(domain.operationId, getApiUrlUC.execute()),
            retailShift = RetailShiftTO().also { it.meta = metaMapper.toTO(domain.shiftId, getApiUrlUC.execute()) },
            name = domain.name,
            moment = DateFormatter.dateServerFormat(domain.date),
            description = domain.description,
            positions = domain.positions.map { positionMapper.toTO(it) },
            cashSum = domain.cashSum,
            noCashSum = domain.noCashSum,
            qrSum = domain.qrSum,
            demand = RetailDemandTO(metaMapper.toTO(domain.demandId, getApiUrlUC.execute())),
            environment = environmentMapper.toTO(domain.environment),
            cheque = domain.receipt?.let { receiptMapper.toTO(it) },
            qrTransaction = domain.qrTransaction?.let { qrTransactionMapper.toTO(it) },
            cardTransaction = domain.cardPaymentInfo?.let { cardTransactionMapper.toTO(it) }
    )

}
