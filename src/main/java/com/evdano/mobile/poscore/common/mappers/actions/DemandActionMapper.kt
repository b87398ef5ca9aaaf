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
 * Throws NullPointerException if baseId or shiftId is null. A missing name becomes empty, a
 * missing moment becomes the time of mapping, and a missing environment becomes one with all
 * fields null. Cash, card and QR sums exclude prepayment, which goes into the separate prepayment
 * fields. Gift card payments are empty without a gift card, otherwise one entry for byGiftCardSum.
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
        operationId = demand.baseId!!,
        shiftId = demand.shiftId!!,
        name = demand.name.orEmpty(),
        moment = demand.moment ?: Date(),
        description = demand.description,
        cashierId = demand.cashier?.id ?: fallbackCashierId,
        counterpartyId = demand.counterparty?.mainInfo?.id,
        positions = demand.positions.map {
            // Positions keep their order, and isPayerVat is passed on as isVatModder.
            positionMapper.toActionPosition(
                position = it,
                isVatModder = isPayerVat,
                doMapWithTrimmedCodes = doMapWithTrimmedCodes
            )
        },
        cashSum = demand.cashSumWithoutPrepayment,
        cardSum = demand.noCashSumWithoutPrepayment,
        qrSum = demand.qrSumWithoutPrepayment,
        vatEnabled = demand.vatEnabled,
        orderId = demand.orderId,
        environmentInfo = demand.environmentInfo ?: Environment(null, null, null, null, null),
        cheque = demand.cheque?.let { receiptMapper.toDomain(it, demand.recentChequeModel) },
        cardPaymentInfo = demand.cardPaymentInfo,
        qrPaymentInfo = demand.qrPaymentInfo?.copy(),
        bonusProgram = demand.bonusProgram,
        bonusValueToEarn = demand.bonusValueToEarn,
        bonusValueToSpend = demand.bonusValueToSpend,
        prepaymentCash = demand.prepaymentCash,
        prepaymentNoCash = demand.prepaymentNoCash,
        prepaymentQr = demand.prepaymentQr,
        byAdvanceSum = demand.byAdvanceSum,
        status = UploadingStatus(moment),
        giftCardPayments = demand.giftCard?.let { listOf(giftCardPaymentMapper.toPayment(
            it, demand.byGiftCardSum
        )) }.orEmpty(),
        debtSum = demand.byDebtSum
    )
}
