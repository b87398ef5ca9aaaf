/*
 * Builds fiscal-register return cheque data from a sales-return operation. apply maps each
 * ReturnPosition to register positions through KkmReturnPositionMapper, splitting tracked items
 * first, and then fills the cash and non-cash totals according to sumType. applyAdvance builds a
 * refund with a single advance position instead. Both methods pass the counterparty name and INN
 * only when Utils.isInnLengthValid accepts the INN.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.kkm.model.ClientInfo
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.common.exceptions.ChequeCreationException
import com.evdano.mobile.pos.common.marking.separateForMarkingPositions
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.poscore.model.ms.MsOperation
import java.math.BigDecimal
import java.util.Date

class KkmReturnChequeMapper(
    private val sumType: SumType,
    private val rawOperation: MsOperation,
    private val timestamp: Date,
    private val externalId: String,
    private val counterpartyEmail: String?,
    private val counterpartyPhone: String?,
    private var counterpartyName: String?,
    private var counterpartyInn: String?,
    private val settingsRepository: ISettingsRepository,
    private var electronically: Boolean
) {

    private val uomMapper = UomMapper()
    private val paymentObjectTypeMapper = PaymentObjectTypeMapper()
    /**
     * The position mapper is created once per instance and is given this instance's unit and
     * payment-object mappers and the settings repository.
     */
    private val kkmReturnPositionMapper: KkmReturnPositionMapper = KkmReturnPositionMapper(uomMapper, paymentObjectTypeMapper, settingsRepository)

    @Throws(ChequeCreationException::class)
    fun apply(returnPositions: List<ReturnPosition>, isKktSetUp: Boolean): KkmChequeData.Demand {
        // The INN is sent only when this check passes, and the name also needs a non-null INN, so
        // a rejected INN drops both.
        val isInnValid = Utils.isInnLengthValid(counterpartyInn)

        // the second constructor parameter keeps its default value
        val demand = KkmChequeData.Demand(
            null,
            cash = BigDecimal.ZERO,
            noCash = BigDecimal.ZERO,
            prepayment = BigDecimal.ZERO,
            timestamp = timestamp,
            externalId = externalId,
            clientInfo = ClientInfo(counterpartyEmail,
                counterpartyPhone,
                if (isInnValid && counterpartyInn != null) {
                    counterpartyName
                } else null,
                if (isInnValid) {
                    counterpartyInn
                } else null),
                electronically = electronically
        )

        returnPositions.forEach { outerPos ->
            when {
                // Tracked positions are split by separateForMarkingPositions and each part is
                // mapped as its own register position; untracked positions map to one position
                // each.
                outerPos.isTracking -> outerPos.separateForMarkingPositions().forEach {
                    demand.positions.add(kkmReturnPositionMapper.apply(it, isKktSetUp))
                }
                else -> demand.positions.add(kkmReturnPositionMapper.apply(outerPos, isKktSetUp))
            }
        }

        var cashSum = BigDecimal.ZERO
        var cashlessSum = BigDecimal.ZERO
        // With CASH, every position amount times 100 is added to cashSum, and with NOCASH or QR it
        // goes to cashlessSum; any other type leaves both at zero. For example, amounts 1.50 and
        // 2.00 under CASH give cashSum 350.00.
        demand.positions.forEach {
            when (sumType) {
                SumType.CASH -> {
                    cashSum = cashSum.add(it.amount().multiply(BigDecimal(100)))
                    return@forEach
                }
                SumType.NOCASH, SumType.QR -> {
                    cashlessSum = cashlessSum.add(it.amount().multiply(BigDecimal(100)))
                    return@forEach
                }
                else -> return@forEach
            }
        }

        // MIXED replaces both sums with the operation's totalSum cash and nonCash values, which
        // are not multiplied by 100, and uses zero where a value is missing.
        if (sumType == SumType.MIXED) {
            rawOperation.apply {
                cashSum = totalSum?.cash?.value ?: BigDecimal.ZERO
                cashlessSum = totalSum?.nonCash?.value ?: BigDecimal.ZERO
            }
        }

        demand.cash = cashSum
        demand.noCash = cashlessSum
        // The prepayment is taken from the operation as it is, without any scaling.
        demand.prepayment = rawOperation.prepaymentSum

        return demand
    }

    fun applyAdvance(refundCash: BigDecimal, refundNoCash: BigDecimal, refundQr: BigDecimal): KkmChequeData.Advance {
        val isInnValid = Utils.isInnLengthValid(counterpartyInn)

        val advance = KkmChequeData.Advance(
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            timestamp,
            externalId,
            ClientInfo(counterpartyEmail,
                counterpartyPhone,
                if (isInnValid && counterpartyInn != null) {
                    counterpartyName
                } else null,
                if (isInnValid) {
                    counterpartyInn
                } else null),
                electronically
        )

        // One advance position carries the total of all three refunds. For example, cash 100,
        // noCash 50 and QR 20 give a position of 170 with cash 100 and noCash 70.
        val refundWithQr = refundCash + refundNoCash + refundQr
        advance.positions.add(kkmReturnPositionMapper.applyAdvance(refundWithQr))

        advance.cash = refundCash
        advance.noCash = refundNoCash + refundQr

        return advance
    }

}
