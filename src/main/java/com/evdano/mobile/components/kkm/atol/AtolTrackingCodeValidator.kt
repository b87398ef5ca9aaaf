/*
 * Connects the tracking-code validator interface to an ATOL device wrapper, running the device
 * work through applySchedulers on the SINGLE scheduler type. A caller opens a session with
 * startNewVerificationSession, then sends each code through verifyCode and follows with acceptCode
 * or rejectCode. Accepted results build up in sessionState, and getValidationSessionToken
 * snapshots them together with the session index. When the device reports no code-verification
 * support, verify, accept, reject and session start complete at once without calling the device,
 * and the token carries null results.
 */
package com.evdano.mobile.components.kkm.atol

import android.util.Log
import com.evdano.mobile.components.kkm.CodeValidationSessionToken
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus
import com.evdano.mobile.components.kkm.exceptions.ConcurrentVerificationException
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

internal class AtolTrackingCodeValidator(
        private val atolWrapper: AtolWrapper
) : TrackingCodeValidator {

    // insertion-ordered: keeps the order in which codes were accepted within the session
    private val sessionState =
            mutableMapOf<TrackingCodeValidator.TypedAndQuantifiedCode, AtolWrapper.CheckResult>()
    /**
     * Starts at -1 so the first session started gets index 0; it stays -1 if verification is
     * disabled, because session start then skips the increment.
     */
    private var lastSessionIndex = -1L
    /**
     * Set and cleared only by the subscription wrapper in verifyCode, so at most one verification
     * at a time holds it.
     */
    private var isVerificationInProgress = false
    /**
     * Read once at construction, so deviceInfo must already be non-null when this validator is
     * built, or the constructor throws.
     */
    private val isVerificationEnabled = atolWrapper.deviceInfo!!.isCodeVerificationSupported

    override fun startNewVerificationSession(): Completable =
            if (!isVerificationEnabled) {
                Completable.complete()
            } else Completable.fromAction {
                // Local results, device results and the index change together in one action, so a
                // token taken afterwards never mixes the new index with the previous session's
                // results.
                sessionState.clear()
                atolWrapper.clearCodeValidationResults()
                ++lastSessionIndex
            }.applySchedulers(SchedulerType.SINGLE)

    /**
     * The device returns an offline verdict at once, and verifyCode maps that verdict; the final
     * status is polled afterwards.
     */
    private fun startVerificationOnAtol(code: TrackingCodeValidator.TypedAndQuantifiedCode) =
            when(code) {
        is TrackingCodeValidator.TypedAndQuantifiedCode.SingleSale ->
            atolWrapper.startCodeVerification(
                    code = code.code.restoreFullStringCode(),
                    expectedOperationResult = AtolWrapper.ExpectedOperationResult.SINGLE_SOLD,
                    quantity = null,
                    measurementUnit = null,
                    fractionalQuantity = null
            )
        is TrackingCodeValidator.TypedAndQuantifiedCode.SinglePDSale -> {
            // Both sides are truncated to Int, so a full pack is sold as a single item; for
            // example, quantity 6 with packSize 6 takes this branch, while quantity 2 with
            // packSize 6 sells one piece with fraction 2 to 6.
            if (code.quantity.toInt() == code.packSize.toInt()) {
                atolWrapper.startCodeVerification(
                    code = code.code.restoreFullStringCode(),
                    expectedOperationResult = AtolWrapper.ExpectedOperationResult.SINGLE_SOLD,
                    quantity = null,
                    measurementUnit = null,
                    fractionalQuantity = null
                )
            } else {
                atolWrapper.startCodeVerification(
                    code = code.code.restoreFullStringCode(),
                    expectedOperationResult = AtolWrapper.ExpectedOperationResult.MEASURED_IN_SALE,
                    quantity = BigDecimal.ONE,
                    measurementUnit = "piece",
                    fractionalQuantity = code.quantity.toLong() to code.packSize.toLong()
                )
            }
        }
        is TrackingCodeValidator.TypedAndQuantifiedCode.SingleReturn ->
            atolWrapper.startCodeVerification(
                    code = code.code.restoreFullStringCode(),
                    expectedOperationResult = AtolWrapper.ExpectedOperationResult.SINGLE_RETURNED,
                    quantity = null,
                    measurementUnit = null,
                    fractionalQuantity = null
            )
    }

    /**
     * Emits one or two items: offline SUCCESS gives OfflineSuccess and then the polled result,
     * FAIL gives only CodeProblem, and UNKNOWN gives only the polled result; any error, including
     * a concurrent call, becomes a single DeviceInteractionFailure item.
     */
    override fun verifyCode(code: TrackingCodeValidator.TypedAndQuantifiedCode): Observable<TrackingCodeValidator.ValidationResult> =
            if (!isVerificationEnabled ) {
                Observable.just(TrackingCodeValidator.ValidationResult.Success)
            } else Single.fromCallable { startVerificationOnAtol(code) }.flatMapObservable { offlineResult ->
                Maybe.fromCallable<TrackingCodeValidator.ValidationResult> {
                    when(offlineResult) {
                        AtolWrapper.OfflineVerificationResult.SUCCESS ->
                            TrackingCodeValidator.ValidationResult.OfflineSuccess
                        AtolWrapper.OfflineVerificationResult.FAIL ->
                            TrackingCodeValidator.ValidationResult.CodeProblem()
                        // A null from Maybe.fromCallable makes the Maybe empty, so an unknown
                        // offline verdict emits nothing before polling starts.
                        AtolWrapper.OfflineVerificationResult.UNKNOWN -> null
                    }
                }.toObservable().let { offlineValidation ->
                    // a failed offline check is final, no online status is awaited
                    if (offlineResult == AtolWrapper.OfflineVerificationResult.FAIL) offlineValidation
                    else offlineValidation.concatWith(
                        Observable.defer {
                            // poll the device until it leaves the in-progress state
                            Observable.interval(0, 500L, TimeUnit.MILLISECONDS, Schedulers.single())
                                    .map { atolWrapper.getValidationStatus() }
                                    .skipWhile { it is ValidationStatus.InProgress }
                                    .firstOrError()
                                    .map {
                                        // The device is polled at once and then every 500 ms, with
                                        // no limit on attempts, until a status other than
                                        // InProgress arrives; skipWhile filters InProgress out, so
                                        // the throwing branch is not reached by polled values.
                                        when(it) {
                                            is ValidationStatus.Success ->
                                                TrackingCodeValidator.ValidationResult.Success
                                            is ValidationStatus.Failure ->
                                                TrackingCodeValidator.ValidationResult.CodeProblem()
                                            is ValidationStatus.Timeout ->
                                                TrackingCodeValidator.ValidationResult.TimedOut
                                            is ValidationStatus.SuccessfullyDidNotCheck ->
                                                TrackingCodeValidator.ValidationResult.CheckSucceededWithNoResults
                                            is ValidationStatus.ValidationInterrupted ->
                                                TrackingCodeValidator.ValidationResult.CheckInterrupted
                                            is ValidationStatus.DeviceInteractionFailure ->
                                                TrackingCodeValidator.ValidationResult.DeviceInteractionFailure
                                            is ValidationStatus.InProgress -> throw IllegalStateException()
                                        }
                                    }.toObservable()
                        }
                    )
                }
            }
            .let { upstream ->
                Observable.defer {
                    // only the subscription that set the in-progress flag clears it
                    var ownsFlag = false
                    // defer gives each subscription its own ownsFlag, so a rejected second
                    // subscription cannot clear the flag held by the one still running.
                    upstream.doOnSubscribe {
                        // Throwing here fails the subscription before the device is called;
                        // onErrorReturnItem then turns it into DeviceInteractionFailure.
                        if (isVerificationInProgress) throw ConcurrentVerificationException()
                        isVerificationInProgress = true
                        ownsFlag = true
                    }.doFinally { if (ownsFlag) isVerificationInProgress = false }
                }
            }
            .doOnError { Log.e(javaClass.simpleName, "error verifying code", it) }
            .onErrorReturnItem(TrackingCodeValidator.ValidationResult.DeviceInteractionFailure)
            .applySchedulers(SchedulerType.SINGLE)

    /**
     * Stores the device's check result under the code; a null result from the device fails the
     * Completable with IllegalStateException, and nothing is stored.
     */
    override fun acceptCode(code: TrackingCodeValidator.TypedAndQuantifiedCode) =
            if (!isVerificationEnabled ) Completable.complete()
            else Single.fromCallable {
                atolWrapper.acceptCode()?: throw IllegalStateException("no code validation result provided")
            }.doOnSuccess {
                // re-inserting moves the code to the end of the session order
                if (code in sessionState) sessionState.remove(code)
                // Removing first moves a re-accepted code to the end; for example, accepting A, B,
                // then A again leaves the order B, A with A's latest result.
                sessionState.put(code, it)
            }.ignoreElement().applySchedulers(SchedulerType.SINGLE)

    /**
     * Rejection only informs the device; sessionState is not changed.
     */
    override fun rejectCode(code: TrackingCodeValidator.TypedAndQuantifiedCode) =
            if (!isVerificationEnabled ) Completable.complete()
            else Completable.fromAction { atolWrapper.rejectCode() }
                    .applySchedulers(SchedulerType.SINGLE)

    /**
     * The device cancel call takes no code, so cancelling one code cancels every running
     * validation.
     */
    override fun cancelCodeValidation(code: TrackingCodeValidator.TypedAndQuantifiedCode) =
            cancelAllValidation()

    /**
     * Unlike the other operations, this calls the device even when verification is disabled.
     */
    override fun cancelAllValidation() = Completable.fromAction {
        atolWrapper.cancelCodeValidation()
    }.applySchedulers(SchedulerType.SINGLE)

    /**
     * toMap copies the map in its insertion order, so later accepts or a new session do not alter
     * a token that has already been issued.
     */
    override fun getValidationSessionToken(): Single<CodeValidationSessionToken> = Single.fromCallable<CodeValidationSessionToken> {
        ValidationToken(
                sessionIndex = lastSessionIndex,
                validationResults = sessionState.takeIf { isVerificationEnabled }?.toMap()
        )
    }.applySchedulers(SchedulerType.SINGLE)

    /**
     * Returned directly on the caller's thread, without going through a scheduler.
     */
    override fun getCurrentSessionIndex() = lastSessionIndex

    /**
     * Data class equality compares both the index and the result map, so two tokens match only if
     * they come from the same session with the same accepted results.
     */
    internal data class ValidationToken(
            override val sessionIndex: Long,
            val validationResults: Map<TrackingCodeValidator.TypedAndQuantifiedCode, AtolWrapper.CheckResult>?
    ) : CodeValidationSessionToken() {
        internal companion object : SuperCompanion<ValidationToken>()
    }

}
