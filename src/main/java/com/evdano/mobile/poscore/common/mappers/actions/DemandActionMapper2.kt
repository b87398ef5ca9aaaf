/*
 * Maps a sale (Operation.Demand) into a SyncAction.Demand, drawing the cash, card and QR amounts,
 * the card and QR transactions and the gift card from a ProcessingData, while environment, cheque
 * and recent cheque model arrive as arguments. Identity, positions, bonus, prepayment, advance and
 * debt fields still come from the demand, so baseId and shiftId must be set or !! throws. A
 * missing name becomes empty, a missing date becomes the current time, and a missing cashier falls
 * back to fallbackCashierId. The card transaction is passed as is, whereas the QR transaction goes
 * through copy(). The gift card is taken from processingData but its amount comes from
 * demand.byGiftCardSum, and when there is no gift card the list is empty.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import java.util.Date
import javax.inject.Inject

/**
 * Second version of DemandActionMapper, takes payment data from [ProcessingData].
 */
class DemandActionMapper2 @Inject constructor(
    private val positionMapper: SyncActionPositionMapper,
    private val receiptMapper: ReceiptRealmDomainMapper,
    private val giftCardPaymentMapper: GiftCardPaymentMapper
) {
    /**
     * @param fallbackCashierId is used when the demand has no cashier id.
     */
    fun toAction(
            retailStoreId: String,
            demand: Operation.Demand,
            doMapWithTrimmedCodes: Boolean,
            moment: Long,
            isPayerVat: Boolean,
            fallbackCashierId: BaseId,
            processingData:ProcessingData,
            environment: Environment,
            cheque: Receipt?,
            recentChequeModel: RecentChequeModel?
    ) = SyncAction.Demand(
            retailStoreId = retailStoreId,
            _id = null,
            operationId = demand.baseId!!,
            shiftId = demand.shiftId!!,
            name = demand.name.orEmpty(),
            date = demand.moment ?: Date(),
            description = demand.description,
            employeeId = demand.cashier?.id ?: fallbackCashierId,
            counterpartyId = demand.counterparty?.mainInfo?.id,
            positions = demand.positions.map {
                // Every position is mapped with the same isPayerVat and doMapWithTrimmedCodes
                // flags, and the resulting list keeps the demand's position order.
                positionMapper.toActionPosition(
                        position = it,
                        isPayerVat = isPayerVat,
                        doMapWithTrimmedCodes = doMapWithTrimmedCodes
                )
            },
            cashSum = processingData.cashAmount,
            noCashSum =processingData.cardAmount,
            qrSum = processingData.qrAmount,
            vatEnabled = demand.vatEnabled,
            orderId = demand.orderId,
            environment = environment,
            receipt = cheque?.let { receiptMapper.toDomain(it, recentChequeModel) },
            cardTransaction = processingData.cardPayment?.purchaseTransaction,
            qrTransaction = processingData.qrPayment?.qrTransaction?.copy(),
            bonusId = demand.bonusProgram,
            bonusValueToEarn = demand.bonusValueToEarn,
            bonusValueToSpend = demand.bonusValueToSpend,
            prepaymentCash = demand.prepaymentCash,
            prepaymentNoCash = demand.prepaymentNoCash,
            prepaymentQrSum = demand.prepaymentQr,
            advancePaymentSum = demand.byAdvanceSum,
            uploadingStatus = UploadingStatus(moment),
            giftCards = processingData.giftCardPayment?.giftCard?.let { listOf(giftCardPaymentMapper.toPayment(
                    it, demand.byGiftCardSum
            )) }.orEmpty(),
            debtPaymentSum = demand.byDebtSum
    )
}
