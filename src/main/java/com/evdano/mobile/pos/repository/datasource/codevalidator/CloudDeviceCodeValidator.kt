/*
 * Validates a tracking code through a remote service. performValidationStoringResult starts a
 * validation operation for the code as a sale or a return. If the start response already has a
 * final status, that result is emitted at once; otherwise the status is polled every 3 s for up to
 * 30 s. mapStatus turns an operation status into a ValidationResult, with null meaning still
 * pending, and both paths use it. Readiness depends on the settings repository having code
 * validation enabled. Request errors end as failure results rather than stream errors, and a 401
 * on the start request is also pushed to failureConsumer.
 */
package com.evdano.mobile.pos.repository.datasource.codevalidator

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.rx.mapError
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.ValidationResultKkt
import com.evdano.mobile.pos.model.dto.minion.OperationStatusTO
import com.evdano.mobile.pos.model.dto.minion.OperationTypeTO
import com.evdano.mobile.pos.model.dto.minion.StartCodeValidationMinionRequestTO
import com.evdano.mobile.pos.model.dto.minion.StartCodeValidationMinionResponseTO
import com.evdano.mobile.pos.repository.FailedValidatorState
import com.evdano.mobile.pos.repository.ISettingsRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

class CloudDeviceCodeValidator(
    private val settingsRepository: ISettingsRepository,
    private val remoteApi: PosRemoteApi,
    private val resources: IPojoResourceDelegate,
    private val failureConsumer: Subject<FailedValidatorState>
) : ICodeValidator {

    /**
     * Set only by dispose and read only by isDisposed; the validation calls do not check it.
     */
    private val disposed = AtomicBoolean(false)

    /**
     * Completes with whether the first observed settings value enables code validation;
     * firstOrError fails with NoSuchElementException if the settings stream completes without
     * emitting.
     */
    override fun waitForFullInitialization(): Single<Boolean> {
        return settingsRepository.observeLatestSettings()
            .firstOrError()
            .map { it.isCodeValidationEnabled() }
    }

    /**
     * There is no separate basic stage here, so this waits exactly as full initialization does.
     */
    override fun requestAndAwaitBasicInitialization(): Single<Boolean> {
        return waitForFullInitialization()
    }

    override fun performValidationStoringResult(key: CodeValidationKey): Observable<ValidationResult> {
        val code = key.code.restoreFullStringCode()
        // SinglePDSale is sent as a sale, the same as SingleSale.
        val operationType = when (key) {
            is CodeValidationKey.SingleSale -> OperationTypeTO.SALE
            is CodeValidationKey.SinglePDSale -> OperationTypeTO.SALE
            is CodeValidationKey.SingleReturn -> OperationTypeTO.RETURN
        }
        // A final status in the start response is emitted directly, while a pending status
        // (mapStatus gives null) switches to polling by the operation id.
        return remoteApi.startCodeValidation(
            StartCodeValidationMinionRequestTO(
                mark = code,
                operationType = operationType,
                partialDisposalValue = null,
                partialDisposalLimit = null
            )
        ).mapError(::RetrofitErrorWrapper)
            .flatMapObservable { startResponse ->
                mapStatus(startResponse.status)
                    ?.let { Observable.just(it) }
                    ?: awaitValidationStatus(startResponse)
            }
            .onErrorReturn { e ->
                if (e is RetrofitErrorWrapper && RemoteApiManager.RetrofitErrors.getCode(e.cause) == 401) {
                    // Both branches yield DeviceInteractionFailure, so the error never reaches the
                    // subscriber. A 401 on the start request also tells failureConsumer that
                    // authorization is needed. Other errors are only logged, including a null id
                    // hitting the !! in awaitValidationStatus inside flatMapObservable.
                    Logger.e(this.javaClass.simpleName, "error: cannot validate", e)
                    failureConsumer.onNext(FailedValidatorState.AuthRequired())
                    ValidationResult(ValidationResultKkt.DeviceInteractionFailure())
                } else {
                    Logger.e(this.javaClass.simpleName, "error validating code $key", e)
                    ValidationResult(ValidationResultKkt.DeviceInteractionFailure())
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun awaitValidationStatus(startResponse: StartCodeValidationMinionResponseTO): Observable<ValidationResult> {
        // The 30 s timeout below covers all polls and 3 s pauses together. While the status stays
        // pending, each round is one request plus 3 s, so at most about ten rounds fit before the
        // TimeoutException maps to TimedOut.
        return remoteApi.getCodeValidationStatus(startResponse.id!!)
            .mapError(::RetrofitErrorWrapper)
            .flatMapMaybe { status ->
                Maybe.fromCallable<ValidationResult> { mapStatus(status.status) }
            }
            .toSingle()
            .retryWhen {
                // A pending status leaves the Maybe empty and toSingle throws
                // NoSuchElementException; that and request errors other than 401 retry after 3 s, others stop.
                it.flatMapSingle { e ->
                    if (e is NoSuchElementException || (e is RetrofitErrorWrapper && RemoteApiManager.RetrofitErrors.getCode(e.cause) != 401)) {
                        Single.timer(3, TimeUnit.SECONDS)
                    } else Single.error<Long>(e)
                }
            }
            .timeout(30, TimeUnit.SECONDS)
            .onErrorReturn { e ->
                when {
                    e is TimeoutException -> ValidationResult(ValidationResultKkt.TimedOut)
                    // A 401 while polling gives a failure carrying the logged-out message, but
                    // unlike the start request it sends nothing to failureConsumer.
                    e is RetrofitErrorWrapper && RemoteApiManager.RetrofitErrors.getCode(e.cause) == 401 -> {
                        Logger.e(this.javaClass.simpleName, "error: cannot check validation status", e)
                        ValidationResult(ValidationResultKkt.DeviceInteractionFailure(resources.getString(R.string.code_validation_cloud_and_logged_out)))
                    }
                    else -> {
                        Logger.e(this.javaClass.simpleName, "error waiting for validation", e)
                        ValidationResult(ValidationResultKkt.DeviceInteractionFailure())
                    }
                }
            }.toObservable()
    }

    /**
     * Returns null only for INITIAL and IN_PROGRESS, which both callers treat as not finished. A
     * missing status and UNKNOWN count as device interaction failures, and FAILED counts as a
     * problem with the code.
     */
    private fun mapStatus(status: OperationStatusTO?): ValidationResult? {
        return when (status) {
            null -> ValidationResult(ValidationResultKkt.DeviceInteractionFailure())
            OperationStatusTO.INITIAL,
            OperationStatusTO.IN_PROGRESS -> null
            OperationStatusTO.SUCCESS -> ValidationResult(ValidationResultKkt.Success)
            OperationStatusTO.FAILED -> ValidationResult(ValidationResultKkt.CodeProblem(""))
            OperationStatusTO.UNKNOWN -> ValidationResult(ValidationResultKkt.DeviceInteractionFailure())
        }
    }

    /**
     * The remote operation is not cancelled; this and clearValidationState complete at once with
     * no effect.
     */
    override fun cancelValidation(key: CodeValidationKey): Completable {
        return Completable.complete()
    }

    override fun clearValidationState(): Completable {
        return Completable.complete()
    }

    override fun getValidatorStatus(): ICodeValidator.ValidatorStatus {
        // Reads the current settings synchronously. For example, null settings give isInitialized
        // false and isPositivelyUnusable true, while settings with validation disabled give true
        // and true.
        val settings: Settings? = settingsRepository.getSettings()
        return ICodeValidator.ValidatorStatus(
            isInitialized = settings != null,
            // odd phrase so that if `settings == null` it means we're positively, not negatively unusable
            isPositivelyUnusable = !(settings?.isCodeValidationEnabled() ?: false),
            isKktSetUp = false,
            isObstructedByClosedShift = false,
            reasonUnusable = null
        )
    }

    override fun tryInitializeValidator(): Single<ICodeValidator.ValidatorStatus> {
        // After the first settings arrive, the status is built from a fresh getSettings read
        // rather than from the emitted value.
        return waitForFullInitialization().map { getValidatorStatus() }
    }

    override fun dispose() {
        // Completing failureConsumer ends that stream for its subscribers.
        disposed.set(true)
        failureConsumer.onComplete()
    }

    override fun isDisposed(): Boolean {
        return disposed.get()
    }

    /**
     * Marks errors raised by remote requests so the handlers can test for them and read the
     * response code from the wrapped cause.
     */
    private class RetrofitErrorWrapper(cause: Throwable) : Throwable(cause)

}
