/*
 * Builds the data for a sales return from a demand and the positions the user chose to return.
 * toRefundData keeps the positions with a positive quantity, adds up every position's amount
 * rounded to whole units, and splits that total into cash, non-cash and QR by the demand's sum
 * type, unless the caller passes its own sum. It then creates a new sales-return id and gives the
 * sums, the prepayment total, the contacts and the kept positions to KkmRefundReceiptMapper to get
 * the cheque positions. Finally it packs all of these into SalesReturnData.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.datacart.SalesReturnData
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.utils.CreationEntityUtils
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmRefundReceiptMapper
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

import javax.inject.Inject

class RefundDataMapper @Inject constructor(
        private val kkmRefundReceiptMapper: KkmRefundReceiptMapper
) {

    @Throws(ChequeCreationException::class)
    fun toRefundData(customSum: ComplexSum?,
                     counterpartyName: String?,
                     counterpartyTaxId: String?,
                     demand: Demand,
                     demandIndex: String,
                     contact: Contact,
                     returnPositions: List<ReturnPosition>,
                     comment: String?,
                     isKktSetUp: Boolean): SalesReturnData {

        val positionsInfo = toPositionsInfo(returnPositions)
        // The total is taken over the whole input list, including zero-quantity positions, not
        // over the filtered third element of positionsInfo.
        val totalSum = calculateTotalSum(returnPositions)
        val sumType = demand.sumType

        // A non-null customSum replaces the computed split entirely. Otherwise the demand's own
        // cash and non-cash amounts matter only for the MIXED sum type.
        val sum = customSum ?: calculateSum(sumType, totalSum, getCashSum(demand), getNonCashSum(demand))

        // The id is created before the cheque, so the cheque's syncId belongs to the same document
        // that is returned in SalesReturnData.
        val returnDocumentId = CreationEntityUtils.randomId(EntityType.SALES_RETURN)

        // The cheque gets non-cash and QR as one combined amount (nonCashAndQr), while
        // SalesReturnData below stores them separately.
        val kkmRefundChequePositions = kkmRefundReceiptMapper.apply(sumType,
                sum.cash,
                sum.nonCashAndQr,
                getTotalPrepaymentSum(demand),
                Date(),
                returnDocumentId.syncId,
                contact.getContactForTypeOrNull(ContactType.EMAIL),
                contact.getContactForTypeOrNull(ContactType.PHONE),
                counterpartyName,
                counterpartyTaxId,
                contact.electronically,
                positionsInfo.third,
                isKktSetUp)

        // returnPositions.size counts every position passed in, including those left out of the
        // index maps.
        return SalesReturnData(returnDocumentId,
                kkmRefundChequePositions,
                contact,
                demand,
                demandIndex,
                positionsInfo.first,
                positionsInfo.second, sum.cash,
                sum.nonCash,
                sum.qr,
                comment, returnPositions.size, demand.prepaymentCash, demand.prepaymentNoCash, demand.prepaymentQr)
    }

    /**
     * Only one bucket is filled, except for MIXED. Examples: CASH with a total of 450 gives (450,
     * 0, 0, 0). MIXED with demand cash 300 and non-cash 200 gives (300, 200, 0, 0) whatever the
     * total is. Any other sum type gives all zeros, and the fourth part is always zero.
     */
    private fun calculateSum(sumType: SumType, totalSum: BigDecimal, cash: BigDecimal, nonCash: BigDecimal): ComplexSum {
        val cashSum = when (sumType) {
            SumType.CASH -> totalSum
            SumType.MIXED -> cash
            else -> BigDecimal.ZERO
        }
        val nonCashSum = when (sumType) {
            SumType.MIXED -> nonCash
            SumType.NOCASH -> totalSum
            else -> BigDecimal.ZERO
        }
        val qrSum = if (sumType == SumType.QR) totalSum else BigDecimal.ZERO
        return ComplexSum(cashSum, nonCashSum, qrSum, BigDecimal.ZERO)
    }

    /**
     * Информация о позициях для возврата
     *
     * @param positions список позиций для возврата
     * @return для позиций с ненулевым количеством: скидка и количество по индексу позиции,
     * отсканированные коды маркировки по индексу позиции и отфильтрованный список позиций
     */
    private fun toPositionsInfo(positions: List<ReturnPosition>): Triple<Map<String, List<BigDecimal>>, Map<String, List<FullTrackingCode>>, List<ReturnPosition>> {
        val dataPositions = mutableMapOf<String, List<BigDecimal>>()
        val codesPositions = mutableMapOf<String, List<FullTrackingCode>>()
        val filteredPositions = mutableListOf<ReturnPosition>()

        // Keys are the position's index in the input list, as a string. If positions 0 and 2 have
        // a quantity, the keys are "0" and "2".
        positions.forEachIndexed { pos, it ->
            if (it.quantity > BigDecimal.ZERO) {
                dataPositions[pos.toString()] = listOf(it.discount, it.quantity)
                codesPositions[pos.toString()] = it.scannedTrackingCodes
                filteredPositions.add(it)
            } else {
                // For a quantity of zero or less, this removes any entry keyed by the position's
                // assortmentIndex. When that index is null, nothing is removed.
                it.assortmentIndex?.let { dataPositions.remove(it) }
                it.assortmentIndex?.let { codesPositions.remove(it) }
            }
        }
        return Triple(dataPositions, codesPositions, filteredPositions)
    }

    /**
     * A demand without totalSum counts as zero cash and zero non-cash.
     */
    private fun getCashSum(demand: Demand) = demand.totalSum?.cash ?: BigDecimal.ZERO

    private fun getNonCashSum(demand: Demand) = demand.totalSum?.nonCash ?: BigDecimal.ZERO

    private fun getPrepaymentCashSum(demand: Demand) = demand.prepaymentCash

    private fun getPrepaymentNonCashSum(demand: Demand) = demand.prepaymentNoCash

    private fun getPrepaymentQrSum(demand: Demand) = demand.prepaymentQr

    /**
     * The sum of the cash, non-cash and QR prepayments goes to the cheque mapper as one value.
     */
    private fun getTotalPrepaymentSum(demand: Demand) = getPrepaymentCashSum(demand) + getPrepaymentNonCashSum(demand) + getPrepaymentQrSum(demand)

    private fun calculateTotalSum(positions: List<ReturnPosition>): BigDecimal {
        var totalSum = BigDecimal.valueOf(0)

        positions.forEach {
            totalSum += it.amount()
        }

        // Rounds to whole units with HALF_UP, so 99.50 becomes 100 and 99.49 becomes 99.
        return totalSum.setScale(0, RoundingMode.HALF_UP)
    }
}
