/*
 * Adapts a KKM device, obtained from the device manager, to the ICodeValidator contract. It checks
 * whether the current device supports tracking-code verification and turns each CodeValidationKey
 * into a device code. It runs verification, then accepts or rejects the code on the device
 * depending on the result and the configured validation mode, and maps the device result into the
 * app's ValidationResult. Shift state is cached by a subscription opened at construction, read
 * when building ValidatorStatus, and released by dispose(). The initialization methods combine the
 * device lookup with waiting on the shift-state stream.
 */
package com.evdano.mobile.pos.repository.datasource.codevalidator

import com.evdano.mobile.components.IKkmDeviceTypeMapper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmDevice
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.exceptions.NotSupportedByDeviceException
import com.evdano.mobile.components.kkm.mappers.UomMapper
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.rx.MaybeResult
import com.evdano.mobile.pos.common.rx.toResult
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.ValidationResultKkt
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.repository.datasource.IShiftStateSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Performs validation by delegating to a [KkmDevice], provided by the [kkmDeviceManager]
 *
 */
class KkmDeviceCodeValidator(
    private val kkmDeviceManager: IKkmDeviceManager,
    private val shiftStateSource: IShiftStateSource,
    private val settingsRepository: ISettingsRepository,
    private val uomMapper : UomMapper,
    private val kkmDeviceTypeMapper: IKkmDeviceTypeMapper
) : ICodeValidator {

    /**
     * Last state pushed by shiftStateSource; null until the first emission, which
     * getValidatorStatusImpl reports as not initialized.
     */
    private var shiftState: IShiftRepository.KkmShiftState? = null
    /**
     * Read once on first use because of lazy, so later settings changes are not seen by this
     * instance; the !! throws if getDbSettings returns null at that moment.
     */
    private val validationMode: Settings.CodeValidationMode by lazy {
        settingsRepository.getDbSettings()!!.codeValidationMode.also { Logger.v(javaClass.simpleName, "validation mode set to $it") }
    }
    /**
     * Backs isDisposed(); set only in dispose().
     */
    private val isDisposed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Subscribed eagerly at construction so shiftState stays current without callers subscribing;
     * it stays live until dispose().
     */
    private val shiftStateSubscription: Disposable =
        shiftStateSource.observeKkmShiftState().subscribe { shiftState = it }

    /**
     * Waits for a kkt to be ready for use
     *
     * @return a Single which emits true if a validation-compatible device could be found and the
     * kkt shift is open
     */
    override fun waitForFullInitialization(): Single<Boolean> {
        // Waits for a device, then for the first OPEN shift state, then reports the device's
        // support flag. The result is false when device info is missing or the flag is not true,
        // and an error if the shift stream completes before OPEN, because of singleOrError.
        return kkmDeviceManager.waitForDevice()
            .flatMapSingle { device ->
                Logger.v(javaClass.simpleName, "device wait succeeded")
                shiftStateSource.observeKkmShiftState()
                    .filter { it == IShiftRepository.KkmShiftState.OPEN }
                    .take(1)
                    .singleOrError()
                    .map { device }
            }
            .map { device ->
                device.getDeviceInfo()?.isCodeVerificationSupported.also {
                    if(it == true) {
                        Logger.d(javaClass.simpleName, "got device able to perform code validation")
                    } else {
                        Logger.d(javaClass.simpleName, "got device unable to perform code validation")
                    }
                } ?: false
            }
    }

    /**
     * Does not wait: defer reads currentDevice at subscription time, and no device or no device
     * info both yield false.
     */
    override fun requestAndAwaitBasicInitialization(): Single<Boolean> {
        return Maybe.defer { kkmDeviceManager.currentDevice }
            .map {
                it.getDeviceInfo()?.isCodeVerificationSupported == true
            }
            .toSingle(false)
    }

    /**
     * mapToDeviceCode runs when this method is called, not on subscription. Every device result is
     * acknowledged on the device before its mapped result is emitted; results that map to null
     * emit nothing through flatMapMaybe.
     */
    override fun performValidationStoringResult(key: CodeValidationKey): Observable<ValidationResult> {
        val code = mapToDeviceCode(key)
        return kkmDeviceManager.currentDevice
            .flatMapObservable { device ->
                val codeValidator = device.getCodeValidator()
                // Pairs each result with the validator that produced it, so the acknowledgement
                // goes to the same instance.
                codeValidator
                    .verifyCode(code)
                    .map { it to codeValidator }
            }
            .flatMapMaybe { (result: TrackingCodeValidator.ValidationResult, codeValidator) ->
                when (result) {
                    is TrackingCodeValidator.ValidationResult.Success,
                    is TrackingCodeValidator.ValidationResult.Unknown -> {
                            // Unknown is accepted but maps to null, so the observer sees no result
                            // for it.
                            codeValidator.acceptCode(code)
                    }
                    is TrackingCodeValidator.ValidationResult.DeviceInteractionFailure,
                    is TrackingCodeValidator.ValidationResult.OfflineSuccess,
                    is TrackingCodeValidator.ValidationResult.CheckInterrupted,
                    -> {
                            // No accept or reject is sent; OfflineSuccess and
                            // DeviceInteractionFailure still emit a mapped result,
                            // CheckInterrupted emits none.
                            Completable.complete()
                    }
                    is TrackingCodeValidator.ValidationResult.CheckSucceededWithNoResults,
                    is TrackingCodeValidator.ValidationResult.TimedOut -> {
                        // Example: a SingleSale key that timed out in VERIFIED_ONLY mode is
                        // rejected; the same timeout for a SingleReturn key, or in any other mode,
                        // is accepted.
                        if (key is CodeValidationKey.SingleReturn || validationMode != Settings.CodeValidationMode.VERIFIED_ONLY) {
                            codeValidator.acceptCode(code)
                        } else {
                            codeValidator.rejectCode(code)
                        }
                    }
                    is TrackingCodeValidator.ValidationResult.CodeProblem -> {
                        // Accepted like Success; reported downstream as CodeProblem with a null
                        // detail.
                        codeValidator.acceptCode(code)
                    }
                }.andThen(mapValidationResult(result)?.let { Maybe.just(it) } ?: Maybe.empty())
            }
    }

    /**
     * Returns null for Unknown and CheckInterrupted, which become no emission;
     * CheckSucceededWithNoResults is reported as TimedOut.
     */
    private fun mapValidationResult(deviceResult: TrackingCodeValidator.ValidationResult): ValidationResult? = when(deviceResult) {
        is TrackingCodeValidator.ValidationResult.OfflineSuccess ->
            ValidationResult(ValidationResultKkt.OfflineSuccess)
        is TrackingCodeValidator.ValidationResult.Success ->
            ValidationResult(ValidationResultKkt.Success)
        is TrackingCodeValidator.ValidationResult.TimedOut ->
            ValidationResult(ValidationResultKkt.TimedOut)
        is TrackingCodeValidator.ValidationResult.CodeProblem ->
            ValidationResult(ValidationResultKkt.CodeProblem(null))
        is TrackingCodeValidator.ValidationResult.DeviceInteractionFailure ->
            ValidationResult(ValidationResultKkt.DeviceInteractionFailure())
        is TrackingCodeValidator.ValidationResult.CheckSucceededWithNoResults ->
            ValidationResult(ValidationResultKkt.TimedOut)
        else -> null
    }

    /**
     * Rebuilds the device code from the key, so it must be called with the key that was validated;
     * completes without action when there is no current device.
     */
    override fun cancelValidation(key: CodeValidationKey): Completable {
        return kkmDeviceManager
            .currentDevice
            .flatMapCompletable { it.getCodeValidator().cancelCodeValidation(mapToDeviceCode(key)) }
    }

    /**
     * Each key kind maps to its device counterpart with uom converted by uomMapper; only
     * SinglePDSale carries quantity and pack size.
     */
    private fun mapToDeviceCode(key: CodeValidationKey): TrackingCodeValidator.TypedAndQuantifiedCode = when (key) {
        is CodeValidationKey.SingleSale -> TrackingCodeValidator.TypedAndQuantifiedCode.SingleSale(key.code, uomMapper.fromString(key.uom))
        is CodeValidationKey.SingleReturn -> TrackingCodeValidator.TypedAndQuantifiedCode.SingleReturn(key.code, uomMapper.fromString(key.uom))
        is CodeValidationKey.SinglePDSale -> TrackingCodeValidator.TypedAndQuantifiedCode.SinglePDSale(key.code, key.quantity, key.packSize, uomMapper.fromString(key.uom))
    }

    override fun clearValidationState(): Completable {
        // all registered codes are cancelled before a new verification session is started
        val maybeDevice = Maybe.defer { kkmDeviceManager.currentDevice }

        // Lookup, cancel and session-start errors are logged and swallowed, so callers always see
        // completion; no current device also completes.
        return maybeDevice
            .flatMapCompletable { device ->
                device.getCodeValidator().run {
                    cancelAllValidation()
                        .andThen(
                            Completable.defer {
                                startNewVerificationSession()
                            }
                        )
                }
            }
            .doOnError {
                Logger.wtf(javaClass.simpleName, "error clearing validation state", it)
            }
            .onErrorComplete()
    }

    /**
     * Defaults read the cached shift state and the settings flag at call time;
     * tryInitializeValidator passes fresh values instead. Example: shiftState NO_KKM gives
     * initialized true, the second flag true and closed false; null or UNKNOWN gives initialized
     * false.
     */
    private fun getValidatorStatusImpl(
        shiftState: IShiftRepository.KkmShiftState? = this.shiftState,
        isCodeValidationSupportedByKkm: Boolean = settingsRepository.requireSettings().isCodeValidationSupportedByKkm,
        reasonUnusable: Throwable? = null
    ) = ICodeValidator.ValidatorStatus(
        // 0 - is validator initialized?
        shiftState != null && shiftState != IShiftRepository.KkmShiftState.UNKNOWN,
        // 1 - is validation either not supported by settings or no kkt has been paired yet?
        shiftState == IShiftRepository.KkmShiftState.NO_KKM || !isCodeValidationSupportedByKkm,
        // 2 - is any device set up
        kkmDeviceManager.isAnyDeviceSetUp(),
        // 3 - is shift closed?
        shiftState == IShiftRepository.KkmShiftState.CLOSED,
        // 4 - reason unusable
        reasonUnusable
    )

    /**
     * Immediate snapshot from the cached shift state and settings, without touching the device.
     */
    override fun getValidatorStatus(): ICodeValidator.ValidatorStatus = getValidatorStatusImpl()

    /**
     * Wraps the current device lookup, including its error, as a result, then waits for the first
     * shift state other than UNKNOWN before building the status.
     */
    override fun tryInitializeValidator(): Single<ICodeValidator.ValidatorStatus> {
        return kkmDeviceManager.currentDevice
            .toResult()
            .flatMap { maybeDevice ->
                shiftStateSource.observeKkmShiftState()
                    .filter { it != IShiftRepository.KkmShiftState.UNKNOWN }
                    .take(1)
                    .singleOrError()
                    .map { maybeDevice to it }
            }
            .map { (result, state) ->
                val device = (result as? MaybeResult.Just)?.value
                // This device check replaces the settings flag as the support argument to
                // getValidatorStatusImpl.
                val isDeviceValid = device?.getDeviceInfo()?.isCodeVerificationSupported == true

                // A present but unsupported device yields NotSupportedByDeviceException with its
                // mapped type; otherwise the lookup error is used. Example: no device and no error
                // gives null with support false.
                val problemToReport = (if (isDeviceValid) null else device)?.let { unsupportedDevice ->
                    NotSupportedByDeviceException(kkmDeviceTypeMapper.toType(unsupportedDevice))
                } ?: ((result as? MaybeResult.Error)?.error)

                getValidatorStatusImpl(state, isDeviceValid, problemToReport)
            }
    }

    override fun isDisposed(): Boolean = isDisposed.get()
    /**
     * Stops further shift updates; shiftState keeps its last value afterwards.
     */
    override fun dispose() {
        isDisposed.set(true)
        shiftStateSubscription.dispose()
    }
}
