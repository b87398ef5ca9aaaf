/*
 * Turns a sale (demand) operation or an advance operation into cheque data for the cash register.
 * Each entry point first requires a moment and a non-empty sync id. It then builds the client
 * block and fills the payment totals. Line items are produced by the injected
 * KkmDemandPositionMapper, and the settings repository is read only to get the price type used
 * when splitting trackable positions.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.model.ClientInfo
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.common.marking.separateForMarkingPositions
import com.evdano.mobile.pos.repository.ISettingsRepository

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

import javax.inject.Inject

/**
 * DEPRECATED.
 * Используйте:
 *  - [com.evdano.mobile.components.kkm.mappers.KkmDemandRequestMapper]
 *  - [com.evdano.mobile.components.kkm.mappers.KkmAdvanceRequestMapper]
 */
@Deprecated("use com.evdano.mobile.components.kkm.mappers.KkmDemandRequestMapper " +
        "or KkmAdvanceRequestMapper")
/**
 * Holds no state besides its two injected collaborators, and every call builds and returns a new
 * cheque object, so one instance can serve repeated calls.
 */
class KkmDemandChequeMapper @Inject constructor(
    private val settingsRepository: ISettingsRepository,
    private val kkmDemandPositionMapper: KkmDemandPositionMapper
) {

    /**
     * Throws IllegalStateException when the operation has no moment or no usable sync id. Any
     * ChequeCreationException raised by the position mapper, for example for an unsupported VAT
     * rate, passes through unchanged.
     */
    @Throws(ChequeCreationException::class)
    fun apply(
        operation: Operation.Demand,
        isKktSetUp: Boolean,
        electronically: Boolean
    ): KkmChequeData.OperationWithPositions {
        val operationDate: Date = operation.moment
            ?: throw IllegalStateException("Operation isn't initiated")
        // An empty sync id is rejected the same way as a missing one, so the cheque always carries
        // a non-empty document number.
        val operationDocumentNumber = operation.baseId?.syncId?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("Operation isn't initiated")
        // The INN is kept only if Utils.isInnLengthValid accepts it; otherwise it becomes null.
        val inn: String? = operation.counterparty?.inn?.takeIf { Utils.isInnLengthValid(it) }

        // The company name is sent only together with an accepted INN, so a counterparty whose INN
        // fails the check appears on the cheque with just email and phone.
        val companyName: String? = if (inn != null) operation.counterparty?.mainInfo?.name else null

        val customerInfo = ClientInfo(
            operation.email,
            operation.phone,
            companyName,
            inn
        )

        // Totals are merged before they are passed in. Non-cash and QR go into one amount, so
        // non-cash 300 plus QR 200 gives 500. Advance and gift-card payments are combined the same
        // way. A non-null orderId sets the order flag.
        val result = KkmChequeData.OperationWithPositions(
            operation.prepaymentSum(),
            operation.orderId != null,
            operation.cashSumWithoutPrepayment,
            operation.noCashSumWithoutPrepayment.add(operation.qrSumWithoutPrepayment),
            operation.byAdvanceSum.add(operation.byGiftCardSum),
            operationDate, operationDocumentNumber, customerInfo,
            electronically, null
        )

        val precalculatedPrices: MutableList<BigDecimal> = kotlin.collections.mutableListOf()
        operation.positions.forEach { precalculatedPrices.add(it.preCost()) }

        @Suppress("MagicNumber", "UNUSED_VARIABLE")
        val finalDiscountCoefficient =
            operation.percentDiscount.setScale(2, RoundingMode.HALF_UP).toDouble() / 100

        // Position order is kept. A trackable position is split with separateForMarkingPositions,
        // using the price type from the DB settings (null when there are no settings), and each
        // part becomes its own cheque line. Any other position maps to exactly one line.
        operation.positions.forEach { position ->
            if (position.isTrackable()) {
                for (pos in position.separateForMarkingPositions(
                    settingsRepository.getDbSettings()?.priceType)
                ) {
                    result.positions.add(kkmDemandPositionMapper.apply(pos, isKktSetUp))
                }
            } else {
                result.positions.add(kkmDemandPositionMapper.apply(position, isKktSetUp))
            }
        }

        result.extraTextInfo = operation.bonusInfoToPrint

        return result
    }

    @Throws(ChequeCreationException::class)
    fun applyAdvance(
        operation: Operation.Advance,
        isKktSetUp: Boolean,
        electronically: Boolean
    ): KkmChequeData.Advance {
        // The validation is the same as in apply: a missing moment or an empty or missing sync id
        // stops cheque creation.
        val operationDate: Date = operation.moment
            ?: throw IllegalStateException("Operation isn't initiated")
        val operationDocumentNumber = operation.baseId?.syncId?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("Operation isn't initiated")
        val inn: String? = operation.counterparty?.inn?.takeIf { Utils.isInnLengthValid(it) }

        val companyName: String? = if (inn != null) operation.counterparty?.mainInfo?.name else null

        val customerInfo = ClientInfo(
            operation.email,
            operation.phone,
            companyName,
            inn
        )

        // A missing totalSum or missing parts of it count as zero, so an advance without totals
        // yields zero cash and zero non-cash. QR is added into non-cash.
        val result = KkmChequeData.Advance(
            operation.totalSum?.cash ?: BigDecimal.ZERO,
            (operation.totalSum?.nonCash ?: BigDecimal.ZERO)
                .add(operation.totalSum?.qr ?: BigDecimal.ZERO),
            operationDate,
            operationDocumentNumber,
            customerInfo,
            electronically
        )
        // The whole advance becomes one cheque line built from the operation itself, not from its
        // positions.
        result.positions.add(kkmDemandPositionMapper.applyAdvance(operation, isKktSetUp))

        return result
    }
}
