/*
 * Adapts an orange box device's marking-code checks to TrackingCodeValidator by wrapping each
 * scanKMDelegate call in Rx and running it through applySchedulers(SchedulerType.SINGLE). When
 * device info reports no verification support, starting a session and verifying, accepting or
 * rejecting a code all succeed at once without touching the device. verifyCode starts a check,
 * emits OfflineSuccess, then polls validationStatus every 500 ms until a final status or 30
 * seconds pass. A per-instance flag refuses overlapping verifications, and
 * startNewVerificationSession advances the index behind the session token.
 */
package com.evdano.mobile.components.kkm.orangebox

import android.util.Log
import com.evdano.mobile.components.common.SchedulerType
import com.evdano.mobile.components.common.applySchedulers
import com.evdano.mobile.components.kkm.CodeValidationSessionToken
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus
import com.evdano.mobile.components.kkm.exceptions.ConcurrentVerificationException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class OrangeTrackingCodeValidator(
        private val orangeBoxWrapper: OrangeBoxWrapper
) : TrackingCodeValidator {

    /**
     * Read once at construction, so later changes to the device info have no effect on this
     * instance.
     */
    private val isVerificationEnabled: Boolean = with(orangeBoxWrapper.deviceInformationDelegate.deviceInfo) {
        isCodeVerificationSupported
    }

    private var isVerificationInProgress = false
    /**
     * Stays at -1 until the first startNewVerificationSession, which makes it 0.
     */
    private var lastSessionIndex: Long = -1

    override fun startNewVerificationSession(): Completable {
        if (!isVerificationEnabled) {
            return Completable.complete()
        }

        return Completable
                .fromAction {
                    // The index still advances when scanKMDelegate is null; only the clearing is
                    // skipped.
                    orangeBoxWrapper.scanKMDelegate?.clearKM()
                    lastSessionIndex += 1
                }

                .applySchedulers(SchedulerType.SINGLE)
    }

    override fun verifyCode(code: TrackingCodeValidator.TypedAndQuantifiedCode): Observable<TrackingCodeValidator.ValidationResult> {
        if (!isVerificationEnabled) {
            return Observable.just(TrackingCodeValidator.ValidationResult.Success)
        }

        return Single.fromCallable {
            // A null delegate throws here, and the error ends as DeviceInteractionFailure through
            // onErrorReturnItem below.
            orangeBoxWrapper.scanKMDelegate!!.startCodeVerification(code)
        }
            .flatMapObservable {
                // Emitted before any polling, so subscribers get a provisional result before the
                // device answers.
                Maybe.fromCallable<TrackingCodeValidator.ValidationResult> { TrackingCodeValidator.ValidationResult.OfflineSuccess }
                    .toObservable()
                    .concatWith(Observable.defer {
                        // Ticks start at 0 immediately and then come every 500 ms, so tick 60
                        // arrives after 30 seconds.
                        Observable.interval(0, 500, TimeUnit.MILLISECONDS, Schedulers.single())
                            .doOnNext {
                                // The TimeoutException thrown at tick 60 is turned into
                                // ValidationStatus.Timeout by processErr, so the caller sees
                                // TimedOut, not an error.
                                when (it) {

                                    //30 секунд * 2
                                    60.toLong() -> throw TimeoutException()
                                }
                            }
                            .flatMapSingle {
                                orangeBoxWrapper.scanKMDelegate!!.validationStatus
                            }
                            .onErrorResumeNext(::processErr)
                            .skipWhile {
                                // Only the first non-InProgress status passes; firstOrError then
                                // disposes the interval and stops polling.
                                it is ValidationStatus.InProgress
                            }
                            .firstOrError()
                            .map {
                                // InProgress cannot reach this point after skipWhile, but the
                                // branch keeps the when exhaustive.
                                when (it) {
                                    is ValidationStatus.InProgress -> throw IllegalStateException()
                                    is ValidationStatus.Success -> TrackingCodeValidator.ValidationResult.Success
                                    is ValidationStatus.Failure -> TrackingCodeValidator.ValidationResult.CodeProblem()
                                    is ValidationStatus.Timeout -> TrackingCodeValidator.ValidationResult.TimedOut
                                    is ValidationStatus.SuccessfullyDidNotCheck -> TrackingCodeValidator.ValidationResult.CheckSucceededWithNoResults
                                    is ValidationStatus.ValidationInterrupted -> TrackingCodeValidator.ValidationResult.CheckInterrupted
                                    is ValidationStatus.DeviceInteractionFailure -> TrackingCodeValidator.ValidationResult.DeviceInteractionFailure
                                }
                            }
                            .toObservable()
                    })
            }
            .let { upstream ->
                Observable.defer {
                    // only the subscription that set the in-progress flag clears it
                    var ownsVerification = false
                    // Defer gives each subscription its own ownsVerification; a second subscriber
                    // while one runs fails here and ends as DeviceInteractionFailure without
                    // clearing the first owner's flag.
                    upstream.doOnSubscribe {
                        if(isVerificationInProgress) {
                            throw ConcurrentVerificationException()
                        }

                        isVerificationInProgress = true
                        ownsVerification = true
                    }.doFinally { if (ownsVerification) isVerificationInProgress = false }
                }
            }
            .doOnError {
                // Errors are logged before being replaced, because the result seen by callers no
                // longer carries the cause.
                Log.e(javaClass.simpleName, "error verifying code", it)
            }
            .onErrorReturnItem(TrackingCodeValidator.ValidationResult.DeviceInteractionFailure)
            .applySchedulers(SchedulerType.SINGLE)
    }

    /**
     * Only timeouts become a status; every other error passes through to the logging and fallback
     * in verifyCode.
     */
    private fun processErr(thr: Throwable): Observable<ValidationStatus> {
        return when(thr) {
            is TimeoutException -> Observable.just(ValidationStatus.Timeout)
            else -> Observable.error(thr)
        }
    }

    override fun acceptCode(code: TrackingCodeValidator.TypedAndQuantifiedCode): Completable {
        if (!isVerificationEnabled) {
            return Completable.complete()
        }

        return Single.fromCallable {
            // Fails when the delegate is null or acceptCode() returns null.
            orangeBoxWrapper.scanKMDelegate?.acceptCode()
                ?: throw IllegalStateException("no code validation result provided")
        }
            .ignoreElement()
            .applySchedulers(SchedulerType.SINGLE)
    }

    override fun rejectCode(code: TrackingCodeValidator.TypedAndQuantifiedCode): Completable {
        if (!isVerificationEnabled) {
            return Completable.complete()
        }

        return Completable.fromAction {
            // Unlike acceptCode, a null delegate here completes quietly.
            orangeBoxWrapper.scanKMDelegate?.rejectCode()
        }
            .applySchedulers(SchedulerType.SINGLE)
    }

    override fun cancelCodeValidation(code: TrackingCodeValidator.TypedAndQuantifiedCode): Completable {
        // The code is ignored; the device has one validation at a time, so everything is
        // cancelled.
        return cancelAllValidation()
    }

    override fun cancelAllValidation(): Completable {
        return Completable.fromAction {
            orangeBoxWrapper.scanKMDelegate?.cancelCodeValidation()
        }
            .applySchedulers(SchedulerType.SINGLE)
    }

    override fun getValidationSessionToken(): Single<CodeValidationSessionToken> =
        Single.fromCallable<CodeValidationSessionToken> {
            // Read when the Single runs, so the token reflects the index at subscription, not at
            // call time.
            OrangeBoxValidationToken(lastSessionIndex)
        }
        .applySchedulers(SchedulerType.SINGLE)

    /**
     * Read directly on the calling thread, not on the scheduler that updates it.
     */
    override fun getCurrentSessionIndex(): Long = lastSessionIndex
}
