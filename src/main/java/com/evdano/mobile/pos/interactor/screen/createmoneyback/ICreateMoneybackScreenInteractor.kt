/*
 * Declares what a sales-return screen can ask of its interactor: the return position being edited,
 * a bundle of hardware and settings flags, counterparty lookup by index, and a tracking-code
 * validation workflow. Scanned codes are passed in as changes through updateCodesToValidate. Their
 * results come back as one stream keyed by CodeValidationKey. Separate checks report scan
 * completeness and whether validation is still running.
 */
package com.evdano.mobile.pos.interactor.screen.createmoneyback

import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.datacart.SalesReturnData
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.math.BigDecimal

interface ICreateMoneybackScreenInteractor : Interactor {
    var returnPosition: ReturnPosition

    val isKktAutonomous: Boolean

    val screenSettings: Single<ScreenSettings>

    suspend fun getCounterparty(index: String): Counterparty

    fun setSaleReturnData(data: SalesReturnData): Boolean

    /**
     * Takes the scan changes as separate added and removed lists rather than the full code list,
     * plus the unit, assortment index, tracking type and price of the position.
     */
    fun updateCodesToValidate(uom: String?, assortmentIndex: String?, added: List<FullTrackingCode>, removed: List<FullTrackingCode>, trackingType: TrackingType, productPrice: BigDecimal): Completable

    fun resetValidation(): Completable

    fun getScannedTrackingCodesForAdd(): List<FullTrackingCode>

    /**
     * Each emission carries the whole map of results per key, not a single code's result.
     */
    fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>>

    fun isAllScanned(): Boolean

    fun isScannedListEmpty(): Boolean

    fun isValidationInProgress(): Boolean

    fun sendUnsuccessfulPrintChequeEvent(errorCode: String)

    /**
     * Groups the hardware, validation-mode, print, KKT and contact flags that screenSettings
     * delivers in one emission.
     */
    data class ScreenSettings(val isValidationSupportedByHw: Boolean, val codeValidationMode: Settings.CodeValidationMode, val printDecision: PrintDecisionHelper.Decision, val isKktAutonomous: Boolean, val ofdContactPriority: ContactType, val isKktConnectedByInternet: Boolean, val isDigitalChequeApplicable: Boolean, val isContactNeeded: Boolean)

    /**
     * Keeps the codes whose addition failed next to the cause, so a caller catching it can tell
     * which codes were affected.
     */
    class AddCodesFailed(val codes: List<FullTrackingCode>, cause: Throwable) : Throwable(cause)
}
