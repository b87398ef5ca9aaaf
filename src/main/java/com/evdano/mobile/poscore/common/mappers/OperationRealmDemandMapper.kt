/*
 * Builds a Demand domain object from a stored OperationRealm. Fields that describe the sale come
 * from the nested demand record, while id, index, moment, name and desctiption fall back to the
 * operation's own values when the demand or that field is missing. Shift, cashier, totals, upload
 * status, environment, receipt and sales returns are read only from the operation. Each nested
 * value goes through its own injected mapper. Missing money amounts default to BigDecimal.ZERO,
 * while missing bonus amounts stay null.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Demand
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationPositionRealmDomainMapper
import com.evdano.mobile.poscore.model.ms.OperationRealm
import java.math.BigDecimal
import javax.inject.Inject

class OperationRealmDemandMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val shiftMapper: ShiftMapper,
    private val sumMapper: SumMapper,
    private val uploadStatusMapper: UploadStatusDomainMapper,
    private val environmentMapper: EnvironmentRealmDomainMapper,
    private val receiptMapper: ReceiptRealmDomainMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper,
    private val giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
    private val positionMapper: UniversalOperationPositionRealmDomainMapper,
    private val demandRefundMapper: UniversalOperationDemandRefundRealmDomainMapper
) {

    /**
     * Throws NullPointerException if any element of demand.positions, demand.giftCardPayments or
     * operation.salesReturns is null.
     */
    fun toDomain(operation: OperationRealm): Demand {
        // demand may be null, and every read from it below is null-safe, so an operation without a
        // demand record still yields a Demand built from the operation.
        val demand = operation.demand

        // An empty demand index is treated like a missing one and replaced by the operation's
        // index. Counterparty, payment info, contact and bonus fields have no fallback and stay
        // null without a demand.
        return Demand(
            id = demand?.id?.let(idMapper::toDomain) ?: operation.id?.let(idMapper::toDomain),
            index = demand?.index?.takeIf { it.isNotEmpty() } ?: operation.index,
            moment = demand?.moment ?: operation.moment,
            name = demand?.name ?: operation.name,
            desctiption = demand?.desctiption ?: operation.desctiption,
            counterpartyId = demand?.counterpartyId?.let(idMapper::toDomain),
            counterpartyName = demand?.counterpartyName,
            positions = demand?.positions?.map { positionMapper.toDomain(it!!) }.orEmpty(),
            discountSum = demand?.discountSum?.value ?: BigDecimal.ZERO,
            discount = demand?.discount?.value ?: BigDecimal.ZERO,
            cardPaymentInfo = demand?.cardPaymentInfo?.let(cardPaymentInfoMapper::toDomain),
            qrPaymentInfo = demand?.qrPaymentInfo?.let(qrPaymentInfoMapper::toDomain),
            phone = demand?.phone,
            email = demand?.email,
            bonusProgram = demand?.bonusProgram?.let(idMapper::toDomain),
            bonusValueToEarn = demand?.bonusValueToEarn?.value,
            bonusValueToSpend = demand?.bonusValueToSpend?.value,
            prepaymentCash = demand?.prepaymentCash?.value ?: BigDecimal.ZERO,
            prepaymentNoCash = demand?.prepaymentNoCash?.value ?: BigDecimal.ZERO,
            prepaymentQr = demand?.prepaymentQr?.value ?: BigDecimal.ZERO,
            giftCardPayments = demand?.giftCardPayments?.map { giftCardPaymentMapper.toDomain(it!!) }.orEmpty(),
            cashierName = operation.cashierName,
            shift = operation.shift?.let(shiftMapper::toDomain),
            shiftIndex = operation.shiftIndex,
            totalSum = operation.totalSum?.let(sumMapper::toDomain),
            searchIndex = operation.searchIndex,
            uploadStatus = uploadStatusMapper.toDomain(operation.uploadStatus),
            environment = operation.environment?.let(environmentMapper::toDomain),
            cheque = operation.cheque?.let(receiptMapper::toDomain),
            salesReturns = operation.salesReturns.map { demandRefundMapper.toDomain(it!!) }
        )
    }
}
