/*
 * Builds the register's sale request from a demand operation, with two entry points. apply takes
 * payment sums and contacts from the operation itself, while map takes sums from ProcessingData
 * and contacts from a Contact. Both require a moment and a non-empty sync id, then fill header
 * sums and client data. They append one cheque position per plain position, or per split piece of
 * a trackable one, and finally copy the bonus text.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.model.ClientInfo
import com.evdano.mobile.components.kkm.model.KkmChequeData.OperationWithPositions
import com.evdano.mobile.components.kkm.uc.IIsInnValidUC
import com.evdano.mobile.components.kkm.uc.ISplitPositionWithMarkingUC
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.processing.ProcessingData
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class KkmDemandRequestMapper @Inject constructor(
    private val kkmDemandPositionMapper: KkmDemandPositionMapper,
    private val splitPositionWithMarkingUC: ISplitPositionWithMarkingUC,
    private val isInnValidUC: IIsInnValidUC
) {

    /**
     * Throws IllegalStateException when the moment or a non-empty sync id is missing. A
     * ChequeCreationException from the position mapper propagates and aborts the whole cheque.
     */
    @Throws(ChequeCreationException::class)
    fun apply(operation: Operation.Demand, isKktSetUp: Boolean, electronically: Boolean) =
        operation.moment?.let { moment ->
            val docSyncId = operation.baseId?.syncId?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("Operation isn't initiated")
            // Prepayment is passed apart from the payment sums, which all exclude it. Card and QR
            // both count as non-cash, and gift cards count with advance, e.g. card 300 plus QR 200
            // gives noCash 500. Client name and INN are sent only when the INN passes
            // isInnValidUC.
            OperationWithPositions(
                prepayment = operation.prepaymentSum(),
                isFromOrder = operation.orderId != null,
                cash = operation.cashSumWithoutPrepayment,
                noCash = operation.noCashSumWithoutPrepayment + operation.qrSumWithoutPrepayment,
                byAdvance = operation.byAdvanceSum + operation.byGiftCardSum,
                timestamp = moment,
                externalId = docSyncId,
                clientInfo = ClientInfo(
                    email = operation.email,
                    phone = operation.phone,
                    name = if (operation.counterparty?.inn?.takeIf { inn -> isInnValidUC.execute(inn) } != null) operation.counterparty?.mainInfo?.name else null,
                    inn = operation.counterparty?.inn?.takeIf { isInnValidUC.execute(it) }
                ),
                electronically = electronically,
                noCashInformation = null
            ).also { result ->
                val sum: List<BigDecimal> = operation.positions.map { it.preCost() }
                val discount = operation.percentDiscount.setScale(2, RoundingMode.HALF_UP).toDouble()

                // Positions are appended in the operation's order, so cheque lines follow it. A
                // trackable position may yield several lines, one per piece returned by
                // splitPositionWithMarkingUC, and each piece is mapped on its own.
                operation.positions.forEach { position ->
                    if (position.isTrackable()) {
                        splitPositionWithMarkingUC.execute(position).forEach { pos ->
                            result.positions.add(kkmDemandPositionMapper.apply(pos, isKktSetUp))
                        }
                    } else {
                        result.positions.add(kkmDemandPositionMapper.apply(position, isKktSetUp))
                    }
                }
                result.extraTextInfo  = operation.bonusInfoToPrint
            }

        } ?: throw IllegalStateException("Operation isn't initiated")

    /**
     * Same output shape as apply, but cash, noCash and byAdvance come from processingData (card
     * plus QR, advance plus gift card). Email, phone and the electronic flag come from contact.
     * Throws IllegalStateException without a moment or a non-empty sync id.
     */
    @Throws(ChequeCreationException::class, IllegalStateException::class)
    fun map(operation: Operation.Demand,
            isKktSetUp: Boolean,
            contact: Contact,
            processingData: ProcessingData
    ): OperationWithPositions =
        operation.moment?.let { moment ->
            val docSyncId = operation.baseId?.syncId?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("Operation isn't initiated")

            OperationWithPositions(
                prepayment = operation.prepaymentSum(),
                isFromOrder = operation.orderId != null,
                cash = processingData.cashAmount,
                noCash = processingData.cardAmount + processingData.qrAmount,
                byAdvance = processingData.advanceAmount + processingData.giftCardAmount,
                timestamp = moment,
                externalId = docSyncId,
                clientInfo = ClientInfo(
                    email = contact.getContactForTypeOrNull(ContactType.EMAIL),
                    phone = contact.getContactForTypeOrNull(ContactType.PHONE),
                    name = if (operation.counterparty?.inn?.takeIf { inn -> isInnValidUC.execute(inn) } != null) operation.counterparty?.mainInfo?.name else null,
                    inn = operation.counterparty?.inn?.takeIf { isInnValidUC.execute(it) }
                ),
                electronically = contact.electronically,
                noCashInformation = null
            ).also { result ->
                val sum: List<BigDecimal> = operation.positions.map { it.preCost() }
                val discount = operation.percentDiscount.setScale(2, RoundingMode.HALF_UP).toDouble()

                // Same per-position expansion as in apply; keep both loops in step when changing
                // how positions are split or mapped.
                operation.positions.forEach { position ->
                    if (position.isTrackable()) {
                        splitPositionWithMarkingUC.execute(position).forEach { pos ->
                            result.positions.add(kkmDemandPositionMapper.apply(pos, isKktSetUp))
                        }
                    } else {
                        result.positions.add(kkmDemandPositionMapper.apply(position, isKktSetUp))
                    }
                }

                result.extraTextInfo  = operation.bonusInfoToPrint
            }

        } ?: throw IllegalStateException("Operation isn't initiated")
}
