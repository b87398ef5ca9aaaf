/*
 * Declares the suspend and Flow based operations a position editor screen uses on the current
 * demand operation. These cover reading the operation and assortment, validating and revalidating
 * marking codes, observing validation results, writing back position changes and deleting
 * positions. Ordinary and PD positions have separate validate, observe and update calls. Some
 * plain queries are not suspending.
 */
package com.evdano.mobile.pos.interactor.screen.positioneditor

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixMismatchException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

interface IPositionEditorScreenInteractor : Interactor {

    fun getMaxPossibleDiscountPercent() : BigDecimal?
    suspend fun getCurrentOperation(): Operation.Demand?
    suspend fun getAssortment(id: String): Assortment
    suspend fun setFreePriceOperationFlag()
    suspend fun updatePositionInOperation(
        positionIndex: Int, countTo: BigDecimal,
        manualPrice: BigDecimal, manualDiscount: BigDecimal, oldCodes: List<FullTrackingCode>,
        newCodes: List<FullTrackingCode>
    )

    @Throws(
        DatamatrixMismatchException::class,
        MarkingCodeWrongTypeException::class,
        MarkingPositionsAutonomousLimitReached::class
    )
    suspend fun validateCode(
        assortment: Assortment, currentQuantity: BigDecimal,
        currentTrackingCodeCount: Int, assortmentPosition: Int, code: FullTrackingCode, rawCode: String
    )

    /**
     * Unlike validateCode, this takes the current pack size instead of a tracking code count, and
     * declares no exceptions.
     */
    suspend fun revalidatePDCodeKnowingFinalQuantity(
        assortment: Assortment, currentQuantity: BigDecimal,
        currentPackSize: BigDecimal, assortmentPosition: Int, code: FullTrackingCode
    )

    /**
     * The code is nullable here, while updatePositionInOperation takes lists of old and new codes;
     * the assortment index is passed as a String.
     */
    suspend fun updatePDPositionInOperation(
        positionIndex: Int, assortmentIndex: String, countTo: BigDecimal,
        manualPrice: BigDecimal, manualDiscount: BigDecimal, code: FullTrackingCode?
    )

    suspend fun observeValidationStatus(): Flow<Map<CodeValidationKey, ValidationResult>>
    /**
     * Returns ready-made CodeListViewModel rows for the given codes rather than the raw
     * key-to-result map that observeValidationStatus emits.
     */
    suspend fun observePDValidationStatus(
        codes: List<FullTrackingCode>,
        isChesniiValidationRequired: Boolean,
        price: BigDecimal,
        trackingType: TrackingType?,
        packSize: BigDecimal,
        isPartialDisposable: Boolean,
    ): Flow<List<CodeListViewModel>>

    suspend fun isManualDiscountAllowed(): Boolean
    fun isBonusApplicable(): Boolean
    fun chestnyZnakViewEnabled(codes: List<FullTrackingCode>): Boolean
    fun cancelValidation(code: FullTrackingCode)
    suspend fun getCodeValidationMode(): Settings.CodeValidationMode
    suspend fun isValidationSupportedByHw(): Boolean
    /**
     * Takes any Collection of codes, not only a List, together with the index of the position to
     * remove.
     */
    suspend fun deletePosition(positionIndex: Int,  codes: Collection<FullTrackingCode>)
}
