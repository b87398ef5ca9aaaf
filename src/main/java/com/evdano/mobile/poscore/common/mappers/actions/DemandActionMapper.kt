/*
 * Maps a sale (Operation.Demand) into a SyncAction.Demand, taking payment sums, environment,
 * receipt and gift card all from the demand itself. Each position goes through
 * SyncActionPositionMapper, the stored cheque goes through ReceiptRealmDomainMapper together with
 * the demand's recentChequeModel, and the gift card goes through GiftCardPaymentMapper. The class
 * is deprecated in favour of DemandActionMapper2.
 */
package com.evdano.mobile.poscore.common.mappers.actions

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import java.util.Date
import javax.inject.Inject

/**
 * @see DemandActionMapper2
 */
@Deprecated(
    message = "use DemandActionMapper2",
    level = DeprecationLevel.WARNING

)
/**
 * baseId and shiftId must be set, or !! throws. A missing name becomes empty, a missing date
 * becomes the current time, and a missing cashier falls back to fallbackCashierId. Cash, card and
 * QR sums exclude prepayment, which travels in the separate prepayment fields. A missing
 * environment becomes one with all five values null, and at most one gift card payment is listed,
 * with its amount taken from byGiftCardSum.
 */
class DemandActionMapper @Inject constructor(
    private val positionMapper: SyncActionPositionMapper,
    private val receiptMapper: ReceiptRealmDomainMapper,
    private val giftCardPaymentMapper: GiftCardPaymentMapper
){
    /**
     * @param fallbackCashierId is used when the demand has no cashier id.
     */
    fun toAction(
        retailStoreId: String,
        demand: Operation.Demand,
        doMapWithTrimmedCodes: Boolean,
        moment: Long,
        isPayerVat: Boolean,
        fallbackCashierId: BaseId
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
            // Each position is mapped with the same isPayerVat and trimmed-code flag, and the list
            // keeps the demand's order.
            positionMapper.toActionPosition(
                position = it,
                isPayerVat = isPayerVat,
                doMapWithTrimmedCodes = doMapWithTrimmedCodes
            )
        },
        cashSum = demand.cashSumWithoutPrepayment,
        noCashSum = demand.noCashSumWithoutPrepayment,
        qrSum = demand.qrSumWithoutPrepayment,
        vatEnabled = demand.vatEnabled,
        orderId = demand.orderId,
        environment = demand.environmentInfo ?: Environment(null, null, null, null, null),
        receipt = demand.cheque?.let { receiptMapper.toDomain(it, demand.recentChequeModel) },
        cardTransaction = demand.cardPaymentInfo,
        qrTransaction = demand.qrPaymentInfo?.copy(),
        bonusId = demand.bonusProgram,
        bonusValueToEarn = demand.bonusValueToEarn,
        bonusValueToSpend = demand.bonusValueToSpend,
        prepaymentCash = demand.prepaymentCash,
        prepaymentNoCash = demand.prepaymentNoCash,
        prepaymentQrSum = demand.prepaymentQr,
        advancePaymentSum = demand.byAdvanceSum,
        uploadingStatus = UploadingStatus(moment),
        giftCards = demand.giftCard?.let { listOf(giftCardPaymentMapper.toPayment(
            it, demand.byGiftCardSum
        )) }.orEmpty(),
        debtPaymentSum = demand.byDebtSum
    )
}
