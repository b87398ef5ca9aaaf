/*
 * Builds a SalesReturnData record from the sales-return editor state. Positions with positive
 * quantity go into maps keyed by their list index. The refund total is the sum of all position
 * amounts and is split across cash, non-cash and QR by the original operation's sum type. A new
 * sales-return id and timestamp are generated, and the fiscal cheque is built through
 * KkmReturnChequeMapper from the non-zero positions only.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.common.exceptions.ChequeCreationException
import com.evdano.mobile.pos.common.tto
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmReturnChequeMapper
import com.evdano.mobile.pos.model.ContactType
import com.evdano.mobile.pos.model.SalesReturnData
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackPresenter
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.poscore.local.CreationHelper
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class StateToReturnDataMapper @Inject constructor(
    private val settingsRepository: ISettingsRepository
) {
    @Throws(ChequeCreationException::class)
    fun stateToReturnData(
        staticOperationData: CreateMoneybackPresenter.State.StaticOperationData,
        returnPositions: List<ReturnPosition>,
        comment: String?,
        isKktSetUp: Boolean
    ): SalesReturnData {
        // Keys are the position's index in returnPositions as a string; values hold discount then
        // quantity, in that order.
        val returnProducts = mutableMapOf<String, List<BigDecimal>>()
        val returnProductsScannedTrackingCodes = mutableMapOf<String, List<FullTrackingCode>>()
        val returnPositionsNonZero = mutableListOf<ReturnPosition>()
        returnPositions.forEachIndexed { index, position ->
            if (position.quantity > BigDecimal.ZERO) {
                returnProducts[index.toString()] = listOf(position.discount, position.quantity)
                returnProductsScannedTrackingCodes[index.toString()] = position.scannedTrackingCodes
                returnPositionsNonZero += position
            } else {
                // A position with zero or negative quantity removes entries keyed by its
                // assortmentIndex, which only affects an entry whose key equals an index string
                // added earlier in the loop.
                position.assortmentIndex?.let { returnProducts.remove(it) }
                position.assortmentIndex?.let { returnProductsScannedTrackingCodes.remove(it) }
            }
        }
        // Sums amount() over every position, not just the non-zero ones, then rounds half up to
        // whole units, e.g. 10.40 + 5.10 = 15.50 becomes 16.
        val sumReturn = returnPositions
            .fold(BigDecimal.valueOf(0)) { acc, returnPosition ->
                acc.add(returnPosition.amount())
            }.setScale(0, BigDecimal.ROUND_HALF_UP)

        // tto adds a third value to the pair so the result destructures into cash, non-cash and QR
        // sums.
        val (cashSum, nonCashSum, qrSum) = when (staticOperationData.operationType) {
            SumType.CASH -> (sumReturn to BigDecimal.ZERO).tto(BigDecimal.ZERO)
            SumType.NOCASH -> (BigDecimal.ZERO to sumReturn).tto(BigDecimal.ZERO)
            // MIXED ignores sumReturn and reuses the original operation's cash and non-cash
            // totals, each zero when missing, with QR zero.
            SumType.MIXED -> {
                val cash = staticOperationData.rawOperation.totalSum?.cash?.value ?: BigDecimal.ZERO
                val nonCash = staticOperationData.rawOperation.totalSum?.nonCash?.value ?: BigDecimal.ZERO
                (cash to nonCash).tto(BigDecimal.ZERO)
            }
            SumType.QR -> (BigDecimal.ZERO to BigDecimal.ZERO).tto(sumReturn)
            // ZERO and BY_ADVANCE both yield zero for all three sums.
            SumType.ZERO -> (BigDecimal.ZERO to BigDecimal.ZERO).tto(BigDecimal.ZERO)
            SumType.BY_ADVANCE -> (BigDecimal.ZERO to BigDecimal.ZERO).tto(BigDecimal.ZERO)
        }

        // A new id is generated on every call; the !! throws NullPointerException if randomId
        // leaves syncId null.
        val id = CreationHelper.Id.randomId(EntityType.SALES_RETURN)
        val time = Date()
        val syncId = id.syncId!!

        // Prepayments come from the linked demand and default to zero when the demand or the value
        // is absent.
        val prepaymentCash: BigDecimal = staticOperationData.rawOperation.demand?.prepaymentCash?.value ?: BigDecimal.ZERO
        val prepaymentNoCash: BigDecimal = staticOperationData.rawOperation.demand?.prepaymentNoCash?.value ?: BigDecimal.ZERO
        val prepaymentQr: BigDecimal = staticOperationData.rawOperation.demand?.prepaymentQr?.value ?: BigDecimal.ZERO

        // The cheque shares this call's time and syncId and receives only positive-quantity
        // positions, while returnPositions.size below counts all positions.
        val cheque = KkmReturnChequeMapper(
            staticOperationData.operationType,
            staticOperationData.rawOperation,
            time,
            syncId,
            staticOperationData.contact.getContactForTypeOrNull(ContactType.EMAIL),
            staticOperationData.contact.getContactForTypeOrNull(ContactType.PHONE),
            staticOperationData.counterpartyName,
            staticOperationData.counterpartyTaxId,
            settingsRepository,
            staticOperationData.contact.electronically
        ).apply(returnPositionsNonZero, isKktSetUp)

        // Arguments are positional, so their order must match the SalesReturnData constructor
        // exactly.
        return SalesReturnData(
            id,
            cheque,
            staticOperationData.contact,
            staticOperationData.rawOperation,
            staticOperationData.demandIndex,
            returnProducts,
            returnProductsScannedTrackingCodes,
            cashSum,
            nonCashSum,
            qrSum,
            comment,
            returnPositions.size,
            prepaymentCash,
            prepaymentNoCash,
            prepaymentQr
        )
    }
}
