/*
 * Contract for a code validator that turns keys into ValidationResult streams, reports and
 * initializes its readiness, and can be disposed through Disposable. ValidatorStatus holds the
 * readiness flags and an optional reason the validator cannot be used.
 */
package com.evdano.mobile.pos.repository.datasource.codevalidator

import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface ICodeValidator : Disposable {

    fun performValidationStoringResult(key: CodeValidationKey): Observable<ValidationResult>
    fun cancelValidation(key: CodeValidationKey): Completable

    fun requestAndAwaitBasicInitialization(): Single<Boolean>
    fun waitForFullInitialization(): Single<Boolean>
    fun getValidatorStatus(): ValidatorStatus
    fun tryInitializeValidator(): Single<ValidatorStatus>
    fun clearValidationState() : Completable

    /**
     * In CloudDeviceCodeValidator, isKktSetUp and isObstructedByClosedShift are always false and
     * reasonUnusable is null.
     */
    data class ValidatorStatus(
        val isInitialized: Boolean,
        val isPositivelyUnusable: Boolean,
        val isKktSetUp: Boolean,
        val isObstructedByClosedShift: Boolean,
        val reasonUnusable: Throwable?
    )

}
