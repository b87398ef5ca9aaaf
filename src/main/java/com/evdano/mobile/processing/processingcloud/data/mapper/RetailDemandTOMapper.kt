/*
 * Builds the network transfer object for a retail sale (RetailDemandTO) from an Operation.Demand
 * by delegating positions, cashier, cheque, environment, payment-transaction and bonus data to
 * injected sub-mappers and assembling their results. The two entry points share the same
 * reference-building and fault-tolerant sub-mapping steps but differ in where payment amounts come
 * from: toNetwork derives them from the operation's own totals and prepayments, while map takes
 * them from a ProcessingData plus an explicitly supplied shift, name, environment and moment.
 * Neither method keeps state between calls, so the instance can be shared.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.CustomerOrderTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.PositionTO
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.mappers.BonusMetaTODomainMapper
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.CashierToEmployeeTOMapper
import com.evdano.mobile.pos.model.mappers.EnvironmentDomainTOMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper

import dagger.Reusable

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

/**
 * Dagger's Reusable scope lets the same instance be handed out more than once, which works because
 * every field is an injected, read-only sub-mapper.
 */
@Reusable
class RetailDemandTOMapper @Inject constructor(
        private val positionListMapper: PositionsTOMapper,
        private val cashierEmployeeMapper: CashierToEmployeeTOMapper,
        private val chequeMapper: ChequeTOMapper,
        private val environmentMapper: EnvironmentDomainTOMapper,
        private val cardPaymentInfoMapper: CardPaymentInfoTODomainMapper,
        private val qrPaymentInfoMapper: QrPaymentInfoTODomainMapper,
        private val bonusMetaMapper: BonusMetaTODomainMapper
) {

    /**
     * Every payment sum here is read from operation.totalSum, and each is reduced by the matching
     * prepayment where one exists.
     */
    @Deprecated("use RetailDemandTOMapper.map")
    fun toNetwork(operation: Operation.Demand,
                  apiUrl: String,
                  isPayerVat: Boolean,
                  doMapWithTrimmedCodes: Boolean): RetailDemandTO {

        // When baseId is null the demand still gets a MetaTO, built with a null href.
        val meta = MetaTO(operation.baseId?.getSyncIdHref(apiUrl))

        val shiftInfo = RetailShiftTO()
        // A null shiftId likewise yields a shift reference with a null href rather than no shift
        // object.
        shiftInfo.meta = MetaTO(operation.shiftId?.getSyncIdHref(apiUrl))

        // The formatted value is used both as the demand's moment and, below, as the cheque's
        // moment, so both carry the same timestamp string.
        val moment = DateFormatter.dateServerFormat(operation.moment)

        val positions: List<PositionTO> = positionListMapper.toNetwork(
            operation, apiUrl, isPayerVat, doMapWithTrimmedCodes
        )

        val prepaymentCash = operation.prepaymentCash
        val prepaymentNoCash = operation.prepaymentNoCash
        val prepaymentQr = operation.prepaymentQr

        // Missing totals default to zero so the request always carries numeric sums.
        val byAdvance = operation.totalSum?.byAdvance ?: BigDecimal.ZERO
        val byCredit = operation.totalSum?.byDebt ?: BigDecimal.ZERO
        val byGiftCard = operation.totalSum?.byGiftCard ?: BigDecimal.ZERO
        // Cash and non-cash subtract the prepayment with no lower bound; for example cash 1000
        // with prepaymentCash 300 gives 700, and a null totalSum or null cash gives zero.
        val cashWithoutPrepayment = operation.totalSum?.cash?.subtract(prepaymentCash) ?: BigDecimal.ZERO
        val nonCashWithoutPrepayment = operation.totalSum?.nonCash?.subtract(prepaymentNoCash) ?: BigDecimal.ZERO
        // QR is floored at zero after subtracting: qr 200 with prepaymentQr 250 gives -50, which
        // becomes 0.
        val qrWithoutPrepayment = operation.totalSum?.qr?.subtract(prepaymentQr)
            ?.let { if (it.compareTo(BigDecimal.ZERO) > 0) it else BigDecimal.ZERO }
            ?: BigDecimal.ZERO

        val employee = operation.cashier?.let { cashierEmployeeMapper.toNetwork(it, apiUrl) }
        // The counterparty object is created whenever a counterparty exists, even if mainInfo or
        // its id is null, in which case its href is null.
        val counterparty = operation.counterparty?.let {
            val counterpartyHref = it.mainInfo?.id?.let {
                when {
                    // A non-empty syncId takes precedence; only when syncId is null or empty does
                    // the reference fall back to the msId-based href.
                    !it.syncId.isNullOrEmpty() -> it.getSyncIdHref(apiUrl)
                    else -> it.getMsIdHref(apiUrl)
                }
            }
            CounterpartyTO().apply { this.meta = MetaTO(counterpartyHref) }
        }
        // Same syncId-first rule as the counterparty, applied to the linked customer order.
        val coOrder =
                operation.orderId?.let {
                    val orderHref = when {
                        !it.syncId.isNullOrEmpty() -> it.getSyncIdHref(apiUrl)
                        else -> it.getMsIdHref(apiUrl)
                    }
                    CustomerOrderTO(MetaTO(orderHref))
                }
        val cheque = operation.cheque?.let {
            // The non-null assertion throws a NullPointerException when a cheque is present but
            // the moment could not be formatted to a non-null value.
            chequeMapper.toNetwork(it, operation.recentChequeModel, moment!!)
        }

        // Each optional sub-mapping below is wrapped so that a failure is logged and the field is
        // left null, letting the demand itself still be produced.
        val environment = operation.environmentInfo?.let {
            try {
                environmentMapper.toEnvironmentTO(it)
            } catch (e: Exception) {
                Logger.wtf(javaClass.simpleName, "error mapping environment", e)
                null
            }
        }

        val cardTransaction = operation.cardPaymentInfo?.let {
            try {
                cardPaymentInfoMapper.toTO(it)
            } catch (e: Exception) {
                Logger.wtf(javaClass.simpleName, "error mapping card transaction", e)
                null
            }
        }

        // This block catches Throwable rather than Exception, so errors as well as exceptions from
        // QR mapping are logged and turned into null.
        val qrTransaction = operation.qrPaymentInfo?.let {
            try {
                qrPaymentInfoMapper.toTO(it)
            } catch (throwable: Throwable) {
                Logger.wtf(javaClass.simpleName, "error mapping qr transaction", throwable)
                null
            }
        }

        val bonusProgram = operation.bonusProgram?.let {
            try {
                bonusMetaMapper.toTO(it, apiUrl)
            } catch (e: Exception) {
                Logger.wtf(javaClass.simpleName, "error mapping bonus program", e)
                null
            }
        }

        // The prepayment amounts are sent alongside the reduced sums, and debtSum carries the
        // operation's byDebt total.
        return RetailDemandTO(
                meta = meta,
                retailShift = shiftInfo,
                name = operation.name,
                moment = moment,
                description = operation.description,
                owner = employee,
                agent = counterparty,
                positions = positions,
                cashSum = cashWithoutPrepayment,
                noCashSum = nonCashWithoutPrepayment,
                qrSum = qrWithoutPrepayment,
                vatEnabled = operation.vatEnabled,
                customerOrder = coOrder,
                environment = environment,
                cheque = cheque,
                cardTransaction = cardTransaction,
                qrTransaction = qrTransaction,
                bonusProgram = bonusProgram,
                bonusValueToEarn = operation.bonusValueToEarn,
                bonusValueToSpend = operation.bonusValueToSpend,
                prepaymentCash = prepaymentCash,
                prepaymentNoCash = prepaymentNoCash,
                prepaymentQrSum = prepaymentQr,
                advancePaymentSum = byAdvance,
                debtSum = byCredit
        )
    }

    /**
     * Callers supply the shift, name, environment and moment directly; the operation's own values
     * for these are not consulted here.
     */
    fun map(operation: Operation.Demand,
            apiUrl: String,
            isPayerVat: Boolean,
            doMapWithTrimmedCodes: Boolean,
            processingData: ProcessingData,
            shiftId: BaseId,
            name: String,
            environmentInfo: Environment,
            moment: Date): RetailDemandTO {


        // The demand's reference still comes from the operation's baseId, unlike the shift
        // reference, which uses the shiftId argument.
        val meta = MetaTO(operation.baseId?.getSyncIdHref(apiUrl))

        val shiftInfo = RetailShiftTO()
        shiftInfo.meta = MetaTO(shiftId.getSyncIdHref(apiUrl))

        // Formats the supplied moment, not operation.moment, and the cheque below reuses this
        // string.
        val formattedMoment = DateFormatter.dateServerFormat(moment)

        val positions: List<PositionTO> = positionListMapper.toNetwork(
            operation, apiUrl, isPayerVat, doMapWithTrimmedCodes
        )

        val prepaymentCash = operation.prepaymentCash
        val prepaymentNoCash = operation.prepaymentNoCash
        val prepaymentQr = operation.prepaymentQr

        // Amounts come from processingData, each defaulting to zero when absent, and no prepayment
        // is subtracted from them here.
        val byAdvance = processingData.advancePayment ?: BigDecimal.ZERO
        // Debt is always sent as zero by this method, whatever the operation's totals hold.
        val byCredit = BigDecimal.ZERO
        val byGiftCard = processingData.giftCardPayment ?: BigDecimal.ZERO
        // A payment entry that exists but has a null amount also yields zero.
        val cashWithoutPrepayment = processingData.cashPayment?.amount ?: BigDecimal.ZERO
        val nonCashWithoutPrepayment = processingData.cardPayment?.amount ?: BigDecimal.ZERO
        val qrWithoutPrepayment = processingData.qrPayment?.amount ?: BigDecimal.ZERO

        val employee = operation.cashier?.let { cashierEmployeeMapper.toNetwork(it, apiUrl) }
        val counterparty = operation.counterparty?.let {
            val counterpartyHref = it.mainInfo?.id?.let {
                when {
                    !it.syncId.isNullOrEmpty() -> it.getSyncIdHref(apiUrl)
                    else -> it.getMsIdHref(apiUrl)
                }
            }
            CounterpartyTO().apply { this.meta = MetaTO(counterpartyHref) }
        }
        val coOrder =
                operation.orderId?.let {
                    val orderHref = when {
                        !it.syncId.isNullOrEmpty() -> it.getSyncIdHref(apiUrl)
                        else -> it.getMsIdHref(apiUrl)
                    }
                    CustomerOrderTO(MetaTO(orderHref))
                }
        val cheque = operation.cheque?.let {
            // As in toNetwork, a null formatted moment with a cheque present throws a
            // NullPointerException.
            chequeMapper.toNetwork(it, operation.recentChequeModel, formattedMoment!!)
        }

        // The environment argument is non-null, so only the mapping failure case can leave
        // environmentTO null.
        val environmentTO = try {
            environmentMapper.toEnvironmentTO(environmentInfo)
        } catch (e: Exception) {
            Logger.wtf(javaClass.simpleName, "error mapping environment", e)
            null
        }

        // The card transaction is taken from the card payment inside processingData, so it is
        // absent when no card payment was recorded.
        val cardTransaction = processingData.cardPayment?.purchaseTransaction?.let {
            try {
                cardPaymentInfoMapper.toTO(it)
            } catch (e: Exception) {
                Logger.wtf(javaClass.simpleName, "error mapping card transaction", e)
                null
            }
        }

        // As above, Throwable is caught here, so any failure in QR mapping is logged and yields
        // null.
        val qrTransaction = processingData.qrPayment?.qrTransaction?.let {
            try {
                qrPaymentInfoMapper.toTO(it)
            } catch (throwable: Throwable) {
                Logger.wtf(javaClass.simpleName, "error mapping qr transaction", throwable)
                null
            }
        }

        // Bonus data still comes from the operation, not from processingData.
        val bonusProgram = operation.bonusProgram?.let {
            try {
                bonusMetaMapper.toTO(it, apiUrl)
            } catch (e: Exception) {
                Logger.wtf(javaClass.simpleName, "error mapping bonus program", e)
                null
            }
        }

        // Same field layout as toNetwork, but name, moment and environment come from the arguments
        // and debtSum is zero.
        return RetailDemandTO(
                meta = meta,
                retailShift = shiftInfo,
                name = name,
                moment = formattedMoment,
                description = operation.description,
                owner = employee,
                agent = counterparty,
                positions = positions,
                cashSum = cashWithoutPrepayment,
                noCashSum = nonCashWithoutPrepayment,
                qrSum = qrWithoutPrepayment,
                vatEnabled = operation.vatEnabled,
                customerOrder = coOrder,
                environment = environmentTO,
                cheque = cheque,
                cardTransaction = cardTransaction,
                qrTransaction = qrTransaction,
                bonusProgram = bonusProgram,
                bonusValueToEarn = operation.bonusValueToEarn,
                bonusValueToSpend = operation.bonusValueToSpend,
                prepaymentCash = prepaymentCash,
                prepaymentNoCash = prepaymentNoCash,
                prepaymentQrSum = prepaymentQr,
                advancePaymentSum = byAdvance,
                debtSum = byCredit
        )
    }
}
