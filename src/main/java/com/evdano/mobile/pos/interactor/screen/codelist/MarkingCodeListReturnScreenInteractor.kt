/*
 * Connects a sales-return code-list screen to validation state, settings and a shared marking
 * holder that stores the return position and its scanned codes. Status streams and settings pass
 * straight through, reduced to their first value where a Single is returned. removeTrackingCode
 * cancels validation for one code at once. onScanningFinished compares the holder's codes with its
 * original snapshot, cancels the removed codes, starts the added ones one after another, then
 * resets the snapshot. Validation keys are built from the holder's return position when each call
 * runs, so the position should be set before these calls.
 */
package com.evdano.mobile.pos.interactor.screen.codelist

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.interactor.screen.codelist.interfaces.IMarkingCodeListReturnScreenInteractor
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.math.BigDecimal

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

class MarkingCodeListReturnScreenInteractor constructor(
    private val validationStateRepository: ICodeValidationStateRepository,
    private val settingsRepository: ISettingsRepository,
    private val markingStateHolder: ISalesReturnMarkingHolder,
    private val dataRepo: IDataRepository
) : IMarkingCodeListReturnScreenInteractor {

    override fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>> {
        return validationStateRepository.observeValidationStatus()
    }

    override fun isValidationSupportedByHw(): Single<Boolean> {
        // firstOrError takes only the first emitted value, and the Single fails with
        // NoSuchElementException if the stream completes without one.
        return validationStateRepository.isValidationSupported()
            .firstOrError()
    }

    override fun getCodeValidationMode(): Single<Settings.CodeValidationMode> {
        // Reads only the first settings snapshot emitted, so later settings changes do not affect
        // this Single.
        return settingsRepository.observeDbSettings()
            .firstOrError()
            .map { it.codeValidationMode }
    }

    override fun getStoredPosition(): ReturnPosition {
        // Throws NullPointerException when the holder has no return position stored.
        return markingStateHolder.returnPosition!!
    }

    override fun areAllCodesScanned(): Boolean {
        return markingStateHolder.isAllScanned()
    }

    override fun isAnyCodeScanned(): Boolean {
        return markingStateHolder.scannedTrackingCodesCount != 0
    }

    override fun removeTrackingCode(trackingCode: FullTrackingCode) {
        // A null result means nothing was removed, so no validation is cancelled.
        val removed = markingStateHolder.removeTrackingCodeWithoutChecks(trackingCode) ?: return

        // Here onTap is fixed to false, while onScanningFinished looks it up from the assortment,
        // and price falls back to zero without a position.
        validationStateRepository.cancelValidation(
            CodeValidationKey.SingleReturn(
                code = removed,
                uom = markingStateHolder.returnPosition?.uom,
                trackingType = TrackingType.safeValueOf(markingStateHolder.returnPosition?.trackingType),
                onTap = false,
                productPrice = markingStateHolder.returnPosition?.price ?: BigDecimal.ZERO
            )
        )
    }

    override val storedCodes: List<FullTrackingCode>
        get() = markingStateHolder.allTrackingCodes

    // Cancels validation of removed codes, then validates added ones (already running validations are ignored).
    override fun onScanningFinished(): Completable {
        // The diff is read when this method is called, not when the Completable is subscribed.
        val (added, removed) = markingStateHolder.diffToOriginal
        // The snapshot reset attached at the end runs on completion or error but not when the
        // subscription is disposed.
        return rxCompletable {
            removed.forEach {
                // onTap is true only if the position has an assortment index and that assortment
                // exists with onTap true; a missing index or assortment gives false.
                val onTap = markingStateHolder.returnPosition?.assortmentIndex?.let { index ->
                    dataRepo.getAssortmentByIndex(index)?.onTap == true
                } ?: false

                validationStateRepository.cancelValidation(
                    CodeValidationKey.SingleReturn(
                        code = it,
                        uom = markingStateHolder.returnPosition?.uom,
                        trackingType = TrackingType.safeValueOf(markingStateHolder.returnPosition?.trackingType),
                        onTap = onTap,
                        productPrice = markingStateHolder.returnPosition?.price ?: BigDecimal.ZERO
                    )
                )
            }
        }.andThen(
            Completable.concat(
                added.map {
                    val obs = rxSingle {
                        markingStateHolder.returnPosition?.assortmentIndex?.let { index ->
                            dataRepo.getAssortmentByIndex(index)?.onTap == true
                        } ?: false
                    }.flatMapCompletable { onTap ->
                        validationStateRepository.startValidation(
                            CodeValidationKey.SingleReturn(
                                code = it,
                                uom = markingStateHolder.returnPosition?.uom,
                                trackingType = TrackingType.safeValueOf(markingStateHolder.returnPosition?.trackingType),
                                onTap = onTap,
                                productPrice = markingStateHolder.returnPosition?.price ?: BigDecimal.ZERO
                            )
                        )
                    }

                    // Only DoubleValidation errors are swallowed, so any other error still reaches
                    // the caller.
                    obs.onErrorComplete { it is ICodeValidationStateRepository.DoubleValidation }
                }
            )
        ).doOnTerminate { markingStateHolder.resetOriginal() }

    }

}
