/*
 * Backs the screen that edits one position of the current sale cheque. Before a scanned marking
 * code is accepted, it is checked against the assortment item, its tracking type and the
 * autonomous-mode code limit, and then validation is started in the validation-state repository.
 * Edits to a position are written through the cheque repository only after validation has been
 * cancelled for the codes the edit drops. Partial-disposal (PD) positions are written first and
 * then revalidated with their final quantity and pack size. The repository's validation-status
 * stream is exposed as flows, one of them mapped into items for the code-list adapter.
 */
package com.evdano.mobile.pos.interactor.screen.positioneditor

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.common.diffFrom
import com.evdano.mobile.pos.common.nullToZero
import com.evdano.mobile.pos.common.contactchoose.isBonusApplicable
import com.evdano.mobile.pos.common.exceptions.IllegalSaleStateException
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixMismatchException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.marking.checkMismatchGTIN
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.mobile.pos.view.markingcodelist.mapper.CodeItemMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import java.math.BigDecimal

/**
 * The class keeps no mutable state of its own. Every method re-reads the current demand operation
 * or the settings from the injected repositories, so each result reflects the cheque as it is at
 * call time.
 */
class PositionEditorScreenInteractor (
    private val chequeRepository: IChequeRepository,
    private val validationStateRepository: ICodeValidationStateRepository,
    private val dataRepository: IDataRepository,
    private val settingsRepository: ISettingsRepository,
    private val codeMapper: CodeItemMapper,
    private val trackingCodeParser: ITrackingCodeParser,
    private val legalInformationSettingsRepository: ILegalInformationSettingsRepository,
    private val saleSettingsRepo: ISaleSettingsRepo,
) : IPositionEditorScreenInteractor {
    companion object {
        /**
         * This is the cap on the number of marking codes across the whole cheque in autonomous
         * mode. The check rejects a scan once the other positions' codes plus the editor's codes
         * reach 10, so the cheque can end up holding at most 10 codes.
         */
        private const val autonomousCodesMaxLimit = 10
    }

    override fun isBonusApplicable() = chequeRepository.currentDemandOperation.isBonusApplicable()

    @Throws(
        MarkingCodeWrongTypeException::class,
        MarkingPositionsAutonomousLimitReached::class,
        DatamatrixMismatchException::class
    )
    /**
     * The checks run in a fixed order: GTIN match, code type, the autonomous limit, and then
     * whether the cheque can take one more unit. Validation starts only after all of them pass.
     * Each check reports failure by throwing, so a rejected code never reaches the validation
     * repository.
     */
    override suspend fun validateCode(
        assortment: Assortment,
        currentQuantity: BigDecimal,
        currentTrackingCodeCount: Int,
        assortmentPosition: Int,
        code: FullTrackingCode,
        rawCode: String,
    ) {
        if (assortment.checkMismatchGTIN(code as TrackingCode)) {
            throw DatamatrixMismatchException()
        }

        val markingCodeKind = TrackingType.safeValueOf(assortment.trackingType)

        if (!trackingCodeParser.isTrackingCodeValidWithType(code, markingCodeKind, rawCode)) {
            throw MarkingCodeWrongTypeException()
        }
        ensureAutonomousCodeLimit(assortmentPosition, currentTrackingCodeCount)

        // The adding check looks at the quantity after this scan. For example, a position holding
        // 2 units is checked for 3. A failure from the Rx call surfaces as an exception through
        // await.
        val futureCount = currentQuantity.add(BigDecimal.ONE)
        chequeRepository.checkAddingPossibility(assortment, futureCount).await()
        // If starting validation throws DoubleValidation, the exception is swallowed and
        // validateCode returns normally.
        ignoreDoubleValidation {
            validationStateRepository.startValidation(
                CodeValidationKey.SingleSale(
                    code,
                    assortment.uom,
                    TrackingType.safeValueOf(assortment.trackingType),
                    assortment.onTap,
                    assortment.getPrice(saleSettingsRepo.priceType ?: "")
                )
            ).await()
        }
    }

    /**
     * The PD key carries the final quantity and pack size. Validation for that key is cancelled
     * before it is started again, so the repository validates afresh with the new numbers rather
     * than keeping an earlier entry.
     */
    override suspend fun revalidatePDCodeKnowingFinalQuantity(
        assortment: Assortment,
        currentQuantity: BigDecimal,
        currentPackSize: BigDecimal,
        assortmentPosition: Int,
        code: FullTrackingCode
    ) {
        // Gross quantity is the pack size of the cheque position.
        val grossQuantity = currentPackSize
        val validationKey = CodeValidationKey.SinglePDSale(
            code,
            currentQuantity,
            grossQuantity,
            assortment.uom,
            TrackingType.safeValueOf(assortment.trackingType),
            assortment.onTap,
            assortment.getPrice(saleSettingsRepo.priceType ?: "")
        )
        validationStateRepository.cancelValidation(validationKey)
        validationStateRepository.startValidation(
            validationKey
        ).await()
    }

    /**
     * The limit applies only when the settings mark the register as autonomous; otherwise the
     * method does nothing. Settings are required here, so a missing settings object fails inside
     * requireSettings.
     */
    @Throws(MarkingPositionsAutonomousLimitReached::class)
    private fun ensureAutonomousCodeLimit(assortmentPosition: Int, currentTrackingCodeCount: Int) {
        val settings = settingsRepository.requireSettings()
        if (settings.isKkmAutonomous) {
            val operation = chequeRepository.currentDemandOperation
            // Counts every full tracking code on the cheque. Positions with a null code list
            // contribute zero.
            val markingPositionsSum = operation.positions
                .asSequence()
                .flatMap { it.fullTrackingCodes?.asSequence() ?: emptySequence() }
                .count()
            // This position's stored codes are subtracted because the editor's count replaces
            // them. For example, with 7 codes on the cheque, 3 of them on this position and 5 in
            // the editor, the total is 7 − 3 + 5 = 9, which is below 10, so the scan is allowed.
            // An out-of-range index throws here.
            val alreadyAddedCodesSize = operation.positions[assortmentPosition].fullTrackingCodes?.size ?: 0

            if (markingPositionsSum - alreadyAddedCodesSize + currentTrackingCodeCount >= autonomousCodesMaxLimit) {
                throw MarkingPositionsAutonomousLimitReached()
            }
        }
    }

    override suspend fun getCurrentOperation(): Operation.Demand = chequeRepository.currentDemandOperation

    /**
     * countTo is a change added to the current quantity, not a new total. Trackable positions get
     * their full code list written through setChequePositionDataMatrices, which does not receive
     * countTo. Other positions receive the change through modifyPosition.
     */
    override suspend fun updatePositionInOperation(
        positionIndex: Int,
        countTo: BigDecimal,
        manualPrice: BigDecimal,
        manualDiscount: BigDecimal,
        oldCodes: List<FullTrackingCode>,
        newCodes: List<FullTrackingCode>
    ) {
        val operation = chequeRepository.currentDemandOperation

        // A prepaid cheque cannot be edited. The edit throws before any validation is cancelled.
        if (operation.isPrepayed) throw IllegalSaleStateException()

        // When the index is out of range, position is null, the position counts as non-trackable
        // and resultP depends only on countTo.
        val position = operation.positions.getOrNull(positionIndex)
        val isTrackable = position?.isTrackable() ?: false
        val resultP = position?.quantity.nullToZero().add(countTo)

        // If the position keeps a positive quantity and still has codes, only the codes that
        // diffFrom reports as removed are cancelled. Otherwise every old code is cancelled. For
        // example, a quantity of 3 with countTo of −3 gives 0, so all old codes are cancelled.
        if (resultP > BigDecimal.ZERO && newCodes.isNotEmpty()) {
            val codesDiff = newCodes.diffFrom(oldCodes)
            cancelValidation(codesDiff.removed)
        } else {
            cancelValidation(oldCodes)
        }

        if (isTrackable) {
            chequeRepository.setChequePositionDataMatrices(
                positionIndex,
                newCodes,
                manualPrice,
                manualDiscount
            )
        } else {
            chequeRepository.modifyPosition(positionIndex, countTo, manualPrice, manualDiscount)
        }
    }

    /**
     * The position is looked up by assortment index and code, but the write uses positionIndex.
     * The new quantity is the looked-up quantity plus countTo. If the position has no product,
     * nothing is written or revalidated.
     */
    override suspend fun updatePDPositionInOperation(
        positionIndex: Int,
        assortmentIndex: String,
        countTo: BigDecimal,
        manualPrice: BigDecimal,
        manualDiscount: BigDecimal,
        code: FullTrackingCode?
    ) {
        val operation = chequeRepository.currentDemandOperation

        if (operation.isPrepayed || code == null) throw IllegalSaleStateException()

        val positionByIndex = chequeRepository
            .getPositionByIndex(assortmentIndex, code)
            ?: throw IllegalSaleStateException()

        val newPositionP = positionByIndex.quantity.nullToZero().add(countTo)

        positionByIndex.product?.let { product ->
            val packSize = chequeRepository.getChequePositionPackSize(product, code)
            chequeRepository.setChequePDPositionData(
                positionIndex,
                newPositionP,
                manualPrice,
                manualDiscount
            )
            // Revalidation runs after the write, so the key is built with the quantity the cheque
            // now holds.
            revalidatePDCodeKnowingFinalQuantity(
                product,
                newPositionP,
                packSize,
                positionIndex,
                code
            )
        }
    }

    /**
     * Validation is cancelled before the position is looked up. If the index is missing, the codes
     * are already cancelled when error() throws IllegalStateException.
     */
    override suspend fun deletePosition(positionIndex: Int, codes: Collection<FullTrackingCode>) {
        cancelValidation(codes)

        val position = chequeRepository.currentDemandOperation.positions.getOrNull(positionIndex)
        val quantity = position?.quantity ?: error("no position at index $positionIndex")

        // Adding the negated quantity brings the position to zero. The price is passed as null and
        // the discount as zero.
        chequeRepository.modifyPosition(positionIndex, quantity.negate(), null, BigDecimal.ZERO)
    }

    /**
     * The non-null assertion throws a NullPointerException when no assortment matches the id.
     */
    override suspend fun getAssortment(id: String): Assortment = dataRepository.getAssortmentByIndex(id)!!

    /**
     * Reads only the first emission of the database settings and returns its validation mode.
     */
    override suspend fun getCodeValidationMode(): Settings.CodeValidationMode = settingsRepository.observeDbSettings().asFlow().first().codeValidationMode

    /**
     * Takes the first emitted value; if the stream ends without a value, the call fails with an
     * error.
     */
    override suspend fun isValidationSupportedByHw(): Boolean = validationStateRepository.isValidationSupported().firstOrError().await()

    override suspend fun observePDValidationStatus(
        codes: List<FullTrackingCode>,
        isChesniiValidationRequired: Boolean,
        price: BigDecimal,
        trackingType: TrackingType?,
        packSize: BigDecimal,
        isPartialDisposable: Boolean
    ): Flow<List<CodeListViewModel>> {
        // The min-price rules are fetched once, when the flow is built. Hardware support and
        // validation mode are re-queried on every status emission. Codes are marked as allowed
        // without validation unless the mode is VERIFIED_ONLY.
        val priceTrackingRules  = legalInformationSettingsRepository.getAllMinPriceTrackingRules()
        return validationStateRepository.observeValidationStatus()
            .asFlow()
            .map { validationStatusMap ->
                codeMapper.codeListToAdapterItem(
                    codes,
                    validationStatusMap,
                    isValidationSupportedByHw(),
                    getCodeValidationMode() != Settings.CodeValidationMode.VERIFIED_ONLY,
                    isChesniiValidationRequired = isChesniiValidationRequired,
                    price = price,
                    trackingType = trackingType ?: TrackingType.UNKNOWN,
                    minPriceInfoTrackingRules = priceTrackingRules,
                    packSize = packSize,
                    isPartialDisposable = isPartialDisposable
                )
            }
    }

    /**
     * Exposes the repository's status map without mapping it.
     */
    override suspend fun observeValidationStatus(): Flow<Map<CodeValidationKey, ValidationResult>>
            = validationStateRepository.observeValidationStatus().asFlow()

    override suspend fun isManualDiscountAllowed(): Boolean {
        // The non-null assertion throws when no database settings are stored.
        return settingsRepository.getDbSettings()!!.discountEnable
    }

    /**
     * Sets the free-price flag on the cheque repository; this method never clears it.
     */
    override suspend fun setFreePriceOperationFlag() {
        chequeRepository.operationWithFreePrice = true
    }

    /**
     * Being inline lets the block call suspend functions such as await, because the lambda body is
     * inlined into the calling suspend function.
     */
    private inline fun ignoreDoubleValidation(block: () -> Unit) {
        try {
            block()
        } catch (ignored: ICodeValidationStateRepository.DoubleValidation) {
            Unit
        }
    }

    /**
     * The key is always a SingleSale key, including for codes whose validation
     * revalidatePDCodeKnowingFinalQuantity started with a SinglePDSale key.
     */
    override fun cancelValidation(code: FullTrackingCode) {
        // ключ заполняется только кодом, остальные поля пустые
        validationStateRepository.cancelValidation(
            CodeValidationKey.SingleSale(
                code,
                null,
                null,
                false,
                BigDecimal.ZERO
            )
        )
    }

    /**
     * Cancels codes one at a time through the single-code overload. An empty collection cancels
     * nothing.
     */
    private fun cancelValidation(codes: Collection<FullTrackingCode>) {
        for (fullTrackingCode in codes) {
            cancelValidation(fullTrackingCode)
        }
    }

    /**
     * Returns null when the settings have no discount section. It throws through the non-null
     * assertion when database settings are absent. maxPercent is converted with toLong before
     * being wrapped in a BigDecimal.
     */
    override fun getMaxPossibleDiscountPercent(): BigDecimal? {
        val discountSettings = settingsRepository.getDbSettings()!!.discountSettings
        return if (discountSettings != null) {
            BigDecimal.valueOf(discountSettings.maxPercent.toLong())
        } else {
            null
        }
    }

    /**
     * A safe call is used here, unlike the other settings reads, so missing settings give false
     * instead of throwing.
     */
    override fun chestnyZnakViewEnabled(codes: List<FullTrackingCode>): Boolean {
          return settingsRepository.getDbSettings()?.sendMarksToChestnyZnak == true
    }
}
