/*
 * Turns a retail operations list into HistoryOperation summaries, one per row, and a null list
 * into an empty list. Each row gets its id by the usual rule: its own non-empty id, else its meta.
 * Its shift is built locally from the shift transfer object instead of through
 * ShiftTODomainMapper. Its total is split into a ComplexSum in which cash is whatever remains
 * after the other payment kinds.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailOperationTO
import com.evdano.mobile.pos.model.dto.RetailOperationsListTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.dto.byGiftCardSum
import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import java.math.BigDecimal
import javax.inject.Inject

class RetailOperationsListHistoryOperationMapper @Inject constructor(
    private val metaMapper: MetaMapper,
    private val giftCardPaymentMapper: GiftCardPaymentTODomainMapper,
) {
    fun toDomain(retailOperationsList: RetailOperationsListTO?): List<HistoryOperation> {
        if (retailOperationsList == null) return emptyList()
        return retailOperationsList.rows.map { mapOperation(it) }
    }

    private fun mapOperation(operationTO: RetailOperationTO): HistoryOperation {
        val operationMoment = DateFormatter.parse(operationTO.moment, null)
        val baseId = if (!operationTO.id.isNullOrEmpty()) {
            BaseId(operationTO.id.orEmpty(), "", operationTO.meta.type)
        } else {
            metaMapper.invoke(operationTO.meta)
        }
        val operationSum = buildComplexSum(operationTO)
        val shift = operationTO.retailShift?.let { shiftTO ->
            buildShift(shiftTO)
        }

        return HistoryOperation(
            id = baseId,
            index = baseId.generateIndex(),
            name = operationTO.name,
            shiftIndex = shift?.id?.generateIndex().orEmpty(),
            shift = shift,
            moment = operationMoment,
            totalSum = operationSum,
            agentName = operationTO.agent?.name
        )
    }

    /**
     * The shift id comes from its meta; closed stays null while no close moment is present, and
     * the last two constructor arguments are left null.
     */
    private fun buildShift(shiftTO: RetailShiftTO): Shift {
        return Shift(
            id = metaMapper(shiftTO.meta),
            name = shiftTO.name,
            open = DateFormatter.parse(shiftTO.openmoment, null)!!,
            closed = shiftTO.closemoment?.let { DateFormatter.parse(it, null) },
            null,
            null
        )
    }

    /**
     * Prepayments are folded into their channel here, so noCashSum includes prepaymentNoCash and
     * qrSum includes prepaymentQrSum, unlike the demand mapper, which subtracts prepayment cash
     * from cash; each missing value counts as zero.
     */
    private fun buildComplexSum(operationTO: RetailOperationTO): ComplexSum {
        var noCashSum = BigDecimal.ZERO
        var qrSum = BigDecimal.ZERO
        var advancePaymentSum = BigDecimal.ZERO
        var debtSum = BigDecimal.ZERO

        operationTO.noCashSum?.let { sum ->
            noCashSum = noCashSum.add(sum)
        }

        operationTO.prepaymentNoCash?.let { sum ->
            noCashSum = noCashSum.add(sum)
        }

        operationTO.qrSum?.let { sum ->
            qrSum = qrSum.add(sum)
        }

        operationTO.prepaymentQrSum?.let { sum ->
            qrSum = qrSum.add(sum)
        }

        operationTO.advancePaymentSum?.let { sum ->
            advancePaymentSum = advancePaymentSum.add(sum)
        }

        operationTO.debtSum?.let { sum ->
            debtSum = debtSum.add(sum)
        }

        val giftCardSum = operationTO.giftCards.byGiftCardSum(
            toMapper = giftCardPaymentMapper,
        )

        // Cash is the remainder. With sum 100, noCash 20, prepaymentNoCash 10, qr 15, debt 5 and
        // gift cards 10, the result is 100 − 30 − 15 − 0 − 5 − 10 = 40.
        val cashSum = operationTO.sum
            .subtract(noCashSum)
            .subtract(qrSum)
            .subtract(advancePaymentSum)
            .subtract(debtSum)
            .subtract(giftCardSum)

        return ComplexSum(
            cash = cashSum,
            nonCash = noCashSum,
            qr = qrSum,
            byAdvance = advancePaymentSum,
            byGiftCard = giftCardSum,
            byDebt = debtSum
        )
    }


}
