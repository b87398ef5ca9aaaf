/*
 * Adapts PaxWrapper to TrackingCodeValidator by wrapping device calls in Rx sources scheduled with
 * SchedulerType.SINGLE. A session starts by clearing codes on the device and locally and bumping
 * the index. verifyCode then asks the device for a status, and acceptCode records the code in the
 * session set. validationSessionToken snapshots that set together with the index. When the device
 * lacks code verification, starting, verifying and the token skip the device.
 */
package com.evdano.mobile.components.kkm.pax

import android.util.Log

import com.evdano.mobile.components.common.SchedulerType
import com.evdano.mobile.components.common.applySchedulers
import com.evdano.mobile.components.kkm.CodeValidationSessionToken
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode
import com.evdano.mobile.components.kkm.TrackingCodeValidator.ValidationResult
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus
import com.evdano.mobile.components.kkm.exceptions.ConcurrentVerificationException

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PaxTrackingCodeValidator internal constructor(
    private val paxWrapper: PaxWrapper
) : TrackingCodeValidator {

    private val isVerificationEnabled = paxWrapper.deviceInfo.isCodeVerificationSupported()

    /**
     * Starts at -1, so the first started session is 0. It stays -1 while verification is off,
     * because startNewVerificationSession returns before incrementing.
     */
    private var lastSessionIndex = -1L

    /**
     * Set on subscribe and cleared in doFinally, so overlapping verifyCode runs are detected.
     */
    private var isVerificationInProgress = false

    /**
     * Holds the codes accepted in the current session in acceptance order; each new session clears
     * it.
     */
    private val sessionState: MutableSet<TypedAndQuantifiedCode> = LinkedHashSet()

    override fun startNewVerificationSession(): Completable {
        if (!isVerificationEnabled) return Completable.complete()

        return Completable.fromAction {
            paxWrapper.clearCodes()
            sessionState.clear()
            // Incremented after clearing, so a token taken later pairs the new index with an empty
            // set.
            ++lastSessionIndex
        }.applySchedulers(SchedulerType.SINGLE)
    }

    override val currentSessionIndex: Long
        get() = lastSessionIndex

    override fun verifyCode(
        code: TypedAndQuantifiedCode
    ): Observable<ValidationResult> {
        if (!isVerificationEnabled) return Observable.just(ValidationResult.Success)

        return Observable.fromCallable {
            paxWrapper.validate(code)
        }.map<ValidationResult> {
            when (it) {
                is ValidationStatus.InProgress -> throw IllegalStateException()
                is ValidationStatus.Success -> ValidationResult.Success
                is ValidationStatus.Failure -> ValidationResult.CodeProblem(it.message)
                is ValidationStatus.Timeout -> ValidationResult.TimedOut
                is ValidationStatus.SuccessfullyDidNotCheck -> ValidationResult.CheckSucceededWithNoResults
                is ValidationStatus.ValidationInterrupted -> ValidationResult.CheckInterrupted
                is ValidationStatus.DeviceInteractionFailure -> ValidationResult.DeviceInteractionFailure
            }
        }.doOnSubscribe {
            // A subscription while another run is in progress fails here, and the error flows
            // through doOnError and onErrorReturnItem. The caller therefore receives
            // DeviceInteractionFailure rather than the exception.
            if (isVerificationInProgress) throw ConcurrentVerificationException()
            isVerificationInProgress = true
        }.doFinally {
            isVerificationInProgress = false
        }.doOnError {
            Log.e(this@PaxTrackingCodeValidator.javaClass.simpleName, "error verifying code", it)
        }.onErrorReturnItem(ValidationResult.DeviceInteractionFailure).applySchedulers(SchedulerType.SINGLE)
    }

    override fun acceptCode(
        code: TypedAndQuantifiedCode
    ): Completable {
        return Single.fromCallable {
            paxWrapper.acceptCode()
        }.doOnSuccess {
            // Removing first moves a repeated code to the end, because adding an element already
            // present keeps its old position.
            if (sessionState.contains(code)) {
                sessionState.remove(code)
            }
            sessionState.add(code)
        }.ignoreElement().applySchedulers(SchedulerType.SINGLE)
    }

    override fun rejectCode(
        code: TypedAndQuantifiedCode
    ): Completable {
        return Completable.fromCallable {
            paxWrapper.rejectCode()
        }
    }

    override fun cancelCodeValidation(
        code: TypedAndQuantifiedCode
    ): Completable {
        return Completable.complete()
    }

    override fun cancelAllValidation(): Completable {
        return Completable.complete()
    }

    override val validationSessionToken: Single<CodeValidationSessionToken>
        get() = Single.fromCallable<CodeValidationSessionToken> {
            PaxValidationToken(
                lastSessionIndex,
                if (isVerificationEnabled) sessionState.toSet() else null
            )
        }.applySchedulers(SchedulerType.SINGLE)
}
