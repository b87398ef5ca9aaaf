/*
 * Builds a SyncAction.DemandRefund from a stored refund operation so it can be queued for upload.
 * toAction reads ids, sums and prepayments from the operation. It takes positions, QR and card
 * payment details from the first entry of salesReturns, but only when that entry is a
 * DemandRefundRealm. Line items go through SyncActionPositionMapper, and environment, receipt and
 * payment details go to their own mappers. The moment argument only becomes the upload status
 * timestamp.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

class DemandRefundActionMapper@Inject constructor(
        private val idMapper: IdMapper,
        private val positionMapper: SyncActionPositionMapper,
        private val environmentMapper: EnvironmentRealmDomainMapper,
        private val receiptMapper: ReceiptRealmDomainMapper,
        private val qrPaymentInfoMapper: QrPaymentInfoMapper,
        private val cardPaymentMapper: CardPaymentInfoMapper
){

    /**
     * Operation id, shift id and environment must be present, because !! throws otherwise.
     * salesReturns must not be empty, since first() throws NoSuchElementException. demandId comes
     * from operation.demand when it has an id and otherwise from the first sales return, so the
     * call throws if neither carries one. Missing prepayments become zero, and a missing moment
     * becomes the current time.
     */
    fun toAction(retailStoreId: String,
                           operation: OperationRealm,
                           doMapWithTrimmedCodes: Boolean,
                           moment: Long) = SyncAction.DemandRefund(
            retailStoreId = retailStoreId,
            _id = null,
            operationId = idMapper.toDomain(operation.id!!),
            shiftId = idMapper.toDomain(operation.shift?.id!!),
            name = operation.name.orEmpty(),
            date = operation.moment ?: Date(),
            description = operation.desctiption,
            positions = (operation.salesReturns.first() as? DemandRefundRealm)?.positions?.map {
                // Every position is mapped with isPayerVat true, so VAT is kept. If the first
                // return is not a DemandRefundRealm, positions is an empty list.
                positionMapper.toActionPosition(
                        position = it,
                        isPayerVat = true,
                        doMapWithTrimmedCodes = doMapWithTrimmedCodes
                )
            }.orEmpty(),
            cashSum = operation.cashSumWithoutPrepayment,
            noCashSum = operation.noCashSumWithoutPrepayment,
            qrSum = operation.qrSumWithoutPrepayment,
            prepaymentCashSum = operation.demand?.prepaymentCash?.value ?: BigDecimal.ZERO,
            prepaymentNoCashSum = operation.demand?.prepaymentNoCash?.value ?: BigDecimal.ZERO,
            prepaymentQrSum = operation.demand?.prepaymentQr?.value ?: BigDecimal.ZERO,
            demandId = operation.demand?.id?.let { idMapper.toDomain(it) } ?: idMapper.toDomain((operation.salesReturns[0] as? DemandRefundRealm)?.demandId!!),
            environment = environmentMapper.toDomain(operation.environment!!),
            receipt = operation.cheque?.let { receiptMapper.toDomain(it) },
            qrTransaction = (operation.salesReturns.first() as? DemandRefundRealm)?.qrPaymentInfo?.let {
                // QR and card details stay null when the first return is not a DemandRefundRealm
                // or carries no such info.
                qrPaymentInfoMapper.toDomain(it)
            },
            cardPaymentInfo = (operation.salesReturns.first() as? DemandRefundRealm)?.cardPaymentInfo?.let {
                cardPaymentMapper.toDomain(it)
            },
            uploadingStatus = UploadingStatus(moment)
    )

}
