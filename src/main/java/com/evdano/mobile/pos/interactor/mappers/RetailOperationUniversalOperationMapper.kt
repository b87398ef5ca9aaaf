/*
 * Turns retail history records into UniversalOperation domain objects, choosing a branch by the
 * record's concrete type. Demands, sales returns and drawer cash operations are assembled field by
 * field here. Injected mappers supply ids, positions, payment details, gift cards and shifts.
 * Advance and advance-return records are passed whole to their own mappers. Each operation built
 * here is stamped as uploaded at the current time, and any other record type yields an empty
 * UniversalOperation.
 */
package com.evdano.mobile.pos.interactor.mappers

import android.text.TextUtils

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.domain.UniversalOperationCashOperation
import com.evdano.mobile.domain.UniversalOperationDemand
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.IRetailOperation
import com.evdano.mobile.pos.model.dto.RetailAdvanceHistoryTO
import com.evdano.mobile.pos.model.dto.RetailAdvanceReturnHistoryTO
import com.evdano.mobile.pos.model.dto.RetailDemandHistoryTO
import com.evdano.mobile.pos.model.dto.RetailDrawerCashHistoryTO
import com.evdano.mobile.pos.model.dto.RetailSalesReturnHistoryTO
import com.evdano.mobile.pos.model.dto.byGiftCardSum
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper

import io.reactivex.functions.Function

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

/**
 * Implementing RxJava's Function lets an instance be passed straight to a stream's map operator.
 */
class RetailOperationUniversalOperationMapper @Inject constructor(
        private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
        private val cardPaymentMapper: CardPaymentInfoTODomainMapper,
        private val retailAdvanceHistoryMapper: RetailAdvanceTODomainMapper,
        private val retailAdvanceRefundHistoryMapper: RetailAdvanceRefundTODomainMapper,
        private val shiftToMapper: ShiftTODomainMapper,
        private val giftCardTOMapper: GiftCardPaymentTODomainMapper,
        private val metaMapper: MetaMapper,
        private val positionMapper: UniversalOperationPositionTODomainMapper
) : Function<IRetailOperation, UniversalOperation> {

    /**
     * Returns a new UniversalOperation for each call. The demand, return and drawer branches share
     * the same id, name and moment rules.
     */
    override fun apply(t: IRetailOperation): UniversalOperation {
        return when (t) {
            is RetailDemandHistoryTO -> {
                val demand = UniversalOperationDemand().also {
                    // A non-empty id becomes a BaseId with an empty second part and the meta type.
                    // A null or empty id falls back to the id metaMapper derives from meta.
                    it.id = if (!TextUtils.isEmpty(t.id)) BaseId(t.id, "", t.meta.type) else metaMapper.invoke(t.meta)
                    it.name = t.name
                    it.moment = DateFormatter.parse(t.moment, null)
                    t.agent?.let { agent ->
                        it.counterpartyId = metaMapper.invoke(agent.meta)
                        it.counterpartyName = agent.name
                    }
                    it.positions = positionMapper.toDomainList(t.positions.rows)
                    it.desctiption = t.description
                    // A missing gift card list becomes an empty ArrayList, so later code always
                    // finds a list.
                    it.giftCardPayments = t.giftCards?.map { giftCardTOMapper.toDomain(it) }?.toMutableList() ?: ArrayList()
                }
                // The cash part excludes cash already taken as prepayment. For example, cashSum
                // 500 and prepaymentCash 200 give 300. Missing advance and debt sums count as
                // zero, and the gift card part is summed from the same gift card list.
                val sums = ComplexSum(
                        cashSum = t.cashSum.subtract(t.prepaymentCash),
                        nonCashSum = t.noCashSum,
                        qrSum = t.qrSum,
                        advancePaymentSum = t.advancePaymentSum ?: BigDecimal.ZERO,
                        giftCardPaymentSum = t.giftCards.byGiftCardSum(giftCardTOMapper),
                        debtSum = t.debtSum ?: BigDecimal.ZERO
                )
                val shift = shiftToMapper.toDomain(t.retailShift)

                // opData is a blank refund here, and the sale's data travels in demand.
                UniversalOperation(
                        opData = UniversalOperationDemandRefund(),
                        shift = shift,
                        demand = demand,
                        sums = sums,
                        cashier = t.cashier.cashierName
                ).also {
                    // Copies identity fields from the demand so the operation and its demand
                    // report the same id, name, description and moment.
                    it.index = demand.id?.generateIndex() as String
                    it.id = demand.id
                    it.name = demand.name
                    it.desctiption = demand.desctiption
                    it.moment = demand.moment
                    it.cashierName = t.cashier.cashierName
                    // The cheque is mapped only when both the id's type and a cheque exist, and
                    // the mapper receives that type.
                    it.cheque = it.id?.type?.let { type -> t.cheque?.let { cheque -> OperationChequeMapper().apply(cheque, type) } }
                    // Must run after the cheque is set: contact details prefer the cheque's phone
                    // and email and fall back to the counterparty's.
                    demand.phone = it.cheque?.phone ?: t.agent?.phone
                    demand.email = it.cheque?.email ?: t.agent?.email
                    t.cardTransaction?.let { cardTransaction -> demand.cardPaymentInfo = cardPaymentMapper.toDomain(cardTransaction) }
                    // Here the QR mapper also receives the demand's qrSum, unlike the return
                    // branches, which pass only the transaction.
                    t.qrTransaction?.let { qrTransaction -> demand.qrPaymentInfo = qrTransactionMapper.toDomain(qrTransaction, t.qrSum) }
                    // Each nested return becomes a refund appended to salesReturns, following the
                    // same id rule as the demand.
                    t.returns?.forEach { salesReturnTO ->
                        it.salesReturns.add(UniversalOperationDemandRefund().also { r ->
                            r.id = if (!TextUtils.isEmpty(salesReturnTO.id)) BaseId(salesReturnTO.id, "", salesReturnTO.meta.type) else metaMapper.invoke(salesReturnTO.meta)
                            r.name = salesReturnTO.name
                            r.moment = DateFormatter.parse(salesReturnTO.moment, null)
                            salesReturnTO.agent?.let {
                                r.counterpartyId = metaMapper.invoke(it.meta)
                                r.counterpartyName = it.name
                            }
                            // A return whose positions or rows are null throws here, so every
                            // nested return must carry position rows.
                            r.positions = positionMapper.toDomainList(salesReturnTO.positions?.rows!!).toMutableList()
                            r.qrPaymentInfo = salesReturnTO.qrTransaction?.let { qr ->
                                qrTransactionMapper.toDomain(qr)
                            }
                            r.cardPaymentInfo = salesReturnTO.cardTransaction?.let { card ->
                                cardPaymentMapper.toDomain(card)
                            }
                        })
                    }
                    // Records an upload at the current time with an empty error message.
                    it.uploadStatus = UploadingStatus(uploadTime = Date().time, uploaded = true, uploadErrorMessage = "")
                    // Prepayment amounts are copied only when present, leaving the demand's own
                    // values otherwise.
                    t.prepaymentCash?.also { i -> it.demand?.prepaymentCash = i }
                    t.prepaymentNoCash?.also { i -> it.demand?.prepaymentNoCash = i }
                    t.prepaymentQrSum?.also { i -> it.demand?.prepaymentQr = i }
                }
            }
            is RetailSalesReturnHistoryTO -> {
                // A standalone sales return is built as the operation's refund data, using the
                // same id fallback as demands.
                val refund = UniversalOperationDemandRefund().also {
                    it.id = if (!TextUtils.isEmpty(t.id)) BaseId(t.id, "", t.meta.type) else metaMapper.invoke(t.meta)
                    it.name = t.name
                    it.moment = DateFormatter.parse(t.moment, null)
                    t.agent?.let { agent ->
                        it.counterpartyId = metaMapper.invoke(agent.meta)
                        it.counterpartyName = agent.name
                    }
                    // As with nested returns, missing position rows throw here.
                    it.positions = positionMapper.toDomainList(t.positions?.rows!!).toMutableList()
                    it.desctiption = t.description
                    it.qrPaymentInfo = t.qrTransaction?.let { qr ->
                        qrTransactionMapper.toDomain(qr)
                    }
                }

                // Returns carry only cash, non-cash and QR parts, and the advance, gift card and
                // debt parts are fixed at zero.
                val sums = ComplexSum(
                        cashSum = t.cashSum,
                        nonCashSum = t.noCashSum,
                        qrSum = t.qrSum,
                        advancePaymentSum = BigDecimal.ZERO,
                        giftCardPaymentSum = BigDecimal.ZERO,
                        debtSum = BigDecimal.ZERO
                )
                val shift = shiftToMapper.toDomain(t.retailShift)

                // A linked demand becomes a stub holding only the id that metaMapper derives from
                // its meta.
                UniversalOperation(
                        refund,
                        shift = shift,
                        demand = t.demand?.let { UniversalOperationDemand().also { d ->
                            d.id = metaMapper.invoke(it.meta)
                        } },
                        sums = sums,
                        cashier = t.cashier.cashierName
                ).also {
                    // Records an upload at the current time with an empty error message.
                    it.uploadStatus = UploadingStatus(uploadTime = Date().time, uploaded = true, uploadErrorMessage = "")
                    it.cashierName = t.cashier.cashierName
                    // The cheque is mapped only when the operation's id has a type and the record
                    // has a cheque.
                    it.cheque = it.id?.type?.let { type -> t.cheque?.let { cheque -> OperationChequeMapper().apply(cheque, type) } }
                    // Copies the counterparty onto the stub demand. Without a linked demand,
                    // demand is null and these assignments do nothing.
                    t.agent?.let { a ->
                        it.demand?.counterpartyId = metaMapper.invoke(a.meta)
                        it.demand?.counterpartyName = a.name
                    }

                }
            }
            is RetailDrawerCashHistoryTO -> {
                // A drawer cash movement puts its whole amount in the cash part, with every other
                // part zero. The agent's name, or null, is the third positional constructor
                // argument.
                UniversalOperation(UniversalOperationCashOperation().also {
                    it.id = if (!TextUtils.isEmpty(t.id)) BaseId(t.id, "", t.meta.type) else metaMapper.invoke(t.meta)
                    it.name = t.name
                    it.moment = DateFormatter.parse(t.moment, null)
                    it.sum = ComplexSum(
                            cashSum = t.sum,
                            nonCashSum = BigDecimal.ZERO,
                            qrSum = BigDecimal.ZERO,
                            advancePaymentSum = BigDecimal.ZERO,
                            giftCardPaymentSum = BigDecimal.ZERO,
                            debtSum = BigDecimal.ZERO
                    )
                    it.description = t.description
                }, shiftToMapper.toDomain(t.retailShift), t.agent?.name).apply {
                    // Records an upload at the current time with an empty error message.
                    uploadStatus = UploadingStatus(uploadTime = Date().time, uploaded = true, uploadErrorMessage = "")
                }
            }

            is RetailAdvanceHistoryTO ->
                retailAdvanceHistoryMapper.map(t)

            is RetailAdvanceReturnHistoryTO ->
                retailAdvanceRefundHistoryMapper.map(t)

            else -> UniversalOperation()
        }
    }
}
