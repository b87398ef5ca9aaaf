/*
 * Defines the contract for a marking code list screen. It exposes the stored FullTrackingCode list
 * with removal and an any-scanned check. RxJava calls finish scanning, read the validation mode
 * and read hardware support as single values.
 */
package com.evdano.mobile.pos.interactor.screen.codelist.interfaces

import com.evdano.mobile.domain.Settings.CodeValidationMode
import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IMarkingCodeListScreenInteractor : Interactor {
    val storedCodes: List<FullTrackingCode>
    fun removeTrackingCode(trackingCode: FullTrackingCode)
    fun isAnyCodeScanned(): Boolean
    fun onScanningFinished(): Completable
    /**
     * A Flowable can emit many times, and each item is a whole map of results keyed by
     * CodeValidationKey, not a single change.
     */
    fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>>
    fun getCodeValidationMode(): Single<CodeValidationMode>
    fun isValidationSupportedByHw(): Single<Boolean>
}
