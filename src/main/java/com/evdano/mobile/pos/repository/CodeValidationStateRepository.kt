/*
 * Tracks the validation of codes and publishes the results as a map keyed by CodeValidationKey.
 * Public calls only enqueue commands. The first command triggers basic device initialization, and
 * once the validator reports full initialization, one pipeline on mainScheduler runs a Clear and
 * then every buffered command in order. Each started validation becomes a disposable task that
 * either validates on the device alone or, when settings require it, first checks the code through
 * the PIOT use case and stores its request parameters in the device. A counter of queued
 * validations and the validationFinished signal let waitForValidation wait for the work to end.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.components.kkm.exceptions.NotSupportedByDeviceException
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.DeviceFailure
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.DoubleValidation
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.NoShiftExists
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.ValidatorUnusable
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.uc.IPiotValidationUC
import com.evdano.mobile.pos.common.rx.SingleThreadSerializer
import com.evdano.mobile.pos.common.rx.doCompletableIf
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.model.ValidationResultKkt
import com.evdano.mobile.pos.repository.datasource.codevalidator.IChesnyZnakCodeValidator
import com.evdano.mobile.pos.repository.datasource.codevalidator.ICodeValidator
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.ISendCisCheckAnalyticsUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.UnicastSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle

/**
 * mainScheduler is the thread for state changes: the command pipeline, the storing of results and
 * the decision in startValidation all observe on it.
 */
class CodeValidationStateRepository(
    private val codeValidator: ICodeValidator,
    private val settingsRepository: ISettingsRepository,
    private val failedValidatorState: Observable<FailedValidatorState>,
    private val mainScheduler: Scheduler,
    private val chestnyZnakCodeValidator: IChesnyZnakCodeValidator,
    private val chestnyZnakValidationRequiredUC: IIsChesniiValidationRequiredUC,
    private val piotValidationUC: IPiotValidationUC,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val sendCisCheckAnalyticsUC: ISendCisCheckAnalyticsUC
) : ICodeValidationStateRepository {

    //command pipeline

    /**
     * public calls push commands into [commandInput].
     * [commandBuffer] mirrors commandInput while [commandBufferSubscription] is active.
     * when device initialization fails, [commandBufferSubscription] is disposed
     * and commands are no longer passed through to commandBuffer.
     *
     * [hasStoppedAcceptingCommands] is checked before executing each command
     */
    private val commandInput = PublishSubject.create<Command>().toSerialized()
    /**
     * Holds commands that arrive before full initialization and hands them, in arrival order, to
     * its one allowed observer, the command pipeline built in init. A UnicastSubject rejects a
     * second subscriber.
     */
    private val commandBuffer = UnicastSubject.create<Command>()
    /**
     * Set only by stopProcessingCommands; once true, the pipeline completes each remaining command
     * without running it.
     */
    private var hasStoppedAcceptingCommands: Boolean = false
    private lateinit var commandBufferSubscription: Disposable

    //disposal state & helpers

    private val validationTasks = ConcurrentHashMap<CodeValidationKey, Disposable>()

    /**
     * Every per-code validation observable passes through this serializer on mainScheduler before
     * startValidationImpl subscribes to it.
     */
    private val validationSerializer = SingleThreadSerializer(
        mainScheduler
    )

    //validation status
    private val validationResults = mutableMapOf<CodeValidationKey, ValidationResult>()
    /**
     * Starts with an empty map, so value is never null; waitForValidation relies on this with its
     * non-null assertion.
     */
    private val validationResultSubject = BehaviorSubject.createDefault<Map<CodeValidationKey, ValidationResult>>(mapOf())
    /**
     * Counts validations accepted by startValidation and not yet finished. It rises at queue time,
     * falls when a task ends or turns out to be a duplicate, and is reset to 0 when the validator
     * is unusable or initialization fails.
     */
    private val validationsInProgress = AtomicLong(0)
    /**
     * Emits when the counter reaches 0, when the validator is found unusable, or when a delayed
     * request is removed with needUpdate; waitForValidation waits for the next emission.
     */
    private val validationFinished = PublishSubject.create<Unit>()
    /**
     * Disposables registered from outside through putDelayedRequest. While any exist,
     * waitForValidation does not complete at once, even with the counter at 0.
     */
    private val validationRequests = ConcurrentHashMap<CodeValidationKey, Disposable>()

    private val commandSubscription: Disposable

    private val deviceInitSubscription: Disposable

    init {
        // Prints every published results snapshot, and any error or completion, to standard output
        // for the life of the repository.
        validationResultSubject.subscribe(object : Observer< Map<CodeValidationKey, ValidationResult>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Map<CodeValidationKey, ValidationResult>) {
                println("--observer next ${t.values} ${t.values.size}")
            }

            override fun onError(e: Throwable) {
                println("--observer error ${e.localizedMessage}")
            }

            override fun onComplete() {
                println("--observer onComplete ")
            }
        })

        // If full initialization yields false, nothing is ever executed and commands stay in
        // commandBuffer. On true, a Clear runs first, dropping results and validator state left
        // from before.
        commandSubscription = codeValidator.waitForFullInitialization()
            .flatMapObservable {
                if (it) {
                    Observable.concat(
                        //clear on initialization
                        Observable.just(Command.Clear),
                        commandBuffer
                    )
                } else {
                    Observable.empty<Command>()
                }
            }
            .observeOn(mainScheduler)
            .concatMapCompletable {
                // Commands that reach this point after stopProcessingCommands has set the flag
                // complete without effect.
                if (hasStoppedAcceptingCommands) {
                    Completable.complete()
                } else {
                    Logger.v(javaClass.simpleName, "executing command $it")
                    // Commands run strictly one after another. StartValidation only subscribes the
                    // task and does not wait for it to finish. A failing command would terminate
                    // this subscription, which is why cancel and clear swallow their errors.
                    when (it) {
                        is Command.StartValidation -> Completable.fromAction { startValidationImpl(it.key) }
                        is Command.CancelValidation -> cancelValidationImpl(it.key)
                        is Command.Clear -> clearImpl()
                    }
                }
            }
            .subscribe()

        //the first command on [commandInput] starts device initialization; commands are passed through to [commandBuffer]
        deviceInitSubscription = commandInput.concatMapSingle {
            // concatMapSingle followed by take(1) means only the first command pushed into
            // commandInput starts basic initialization. An error or a false result disposes the
            // buffer subscription, so no later command reaches the pipeline. Errors are then
            // logged and swallowed, and the chain ends quietly.
            codeValidator.requestAndAwaitBasicInitialization()
                .observeOn(mainScheduler)
                .doOnError { rejectFutureCommands() }
                .doOnSuccess { didSucceed: Boolean ->
                    if (!didSucceed) {
                        rejectFutureCommands()
                    }
                }
        }
            .take(1)
            .ignoreElements()
            .doOnError { e -> Logger.d(javaClass.simpleName, "error initializing kkm from a validation attempt", e) }
            .onErrorComplete()
            .doOnSubscribe {
                // The buffer subscription is made while this chain subscribes to commandInput, so
                // the first command is both buffered and used to start initialization. It is
                // assigned synchronously, before the constructor returns.
                commandBufferSubscription = commandInput.subscribe(commandBuffer::onNext)
            }
            .subscribe()
    }

    /**
     * Stops forwarding commands and releases anyone in waitForValidation by zeroing the counter
     * and signalling completion.
     */
    private fun rejectFutureCommands() {
        commandBufferSubscription.dispose()
        validationsInProgress.set(0)
        validationFinished.onNext(Unit)
    }

    /**
     * Each update publishes a fresh copy, so distinctUntilChanged compares map contents and drops
     * updates that change nothing. LATEST keeps only the newest snapshot for slow consumers.
     */
    override fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>> =
        validationResultSubject.toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()

    /**
     * requireTypedCode runs when this method is called, not on subscription, so a code without a
     * tracking type throws at once instead of returning a failing Completable.
     */
    override fun startValidation(key: CodeValidationKey) = requireTypedCode(key)
        .let {
            codeValidator.tryInitializeValidator()
                .observeOn(mainScheduler)
                .flatMapCompletable { status ->
                    Completable.fromAction {
                        when {
                            // When the validator is unusable, waiters are released. The
                            // Completable fails only when a KKT is set up and the reason is not
                            // NotSupportedByDeviceException; otherwise the start is dropped
                            // silently.
                            status.isPositivelyUnusable -> {
                                Logger.v(javaClass.simpleName, "startValidation: no device able to verify codes")
                                validationsInProgress.set(0)
                                validationFinished.onNext(Unit)
                                if (status.isKktSetUp && status.reasonUnusable !is NotSupportedByDeviceException) {
                                    throw ValidatorUnusable(status.reasonUnusable)
                                }
                            }
                            status.isObstructedByClosedShift -> throw NoShiftExists()
                            // A task still running for this key fails the call with
                            // DoubleValidation. A key with a stored result completes without
                            // validating again.
                            validationTasks[key] != null ->
                                throw DoubleValidation(
                                    key
                                )
                            validationResults[key] != null -> Logger.d(
                                javaClass.simpleName,
                                "validation of key $key already completed"
                            )
                            else -> {
                                // The counter rises here, before the command runs, so
                                // waitForValidation already waits for a validation that is only
                                // queued.
                                val count = validationsInProgress.incrementAndGet()
                                Logger.d(
                                    javaClass.simpleName,
                                    "queueing validation of key $key, active code validation count: $count"
                                )
                                commandInput.onNext(Command.StartValidation(key))
                            }
                        }
                    }
                }
        }


    /**
     * With an unusable validator, no command is queued and the cancel is dropped.
     */
    override fun cancelValidation(key: CodeValidationKey) {
        if (codeValidator.getValidatorStatus().isPositivelyUnusable) {
            return
        }
        commandInput.onNext(Command.CancelValidation(key))
    }

    private fun requireTypedCode(key: CodeValidationKey) = key.code.dataSourceTrackingType
        ?: error("no type specified for code ${key.code}")

    override fun clear() {
        if (codeValidator.getValidatorStatus().isPositivelyUnusable) {
            return
        }
        commandInput.onNext(Command.Clear)
    }

    /**
     * Runs inside the command pipeline. Two StartValidation commands for one key can be queued
     * before either runs, so this duplicate check undoes the increment made in startValidation.
     */
    private fun startValidationImpl(key: CodeValidationKey) {
        if (validationTasks.containsKey(key)) {
            Logger.d(javaClass.simpleName, "validation of key $key already running")
            validationsInProgress.decrementAndGet()
            return
        }
        // Errors end in the empty error handler. Results reach the state only through the doOnNext
        // steps inside the validation chains.
        validationTasks.put(
            key,

            validationSerializer.serializeOnSingleThread { validateOneCode(key) }
                .doFinally {
                    // doFinally also runs on dispose, so cancelling or clearing a task removes it
                    // and lowers the counter just as completion does. With two tasks, cancelling
                    // one and finishing the other takes the count from 2 to 0 and emits
                    // validationFinished.
                    validationTasks.remove(key)
                    val count = validationsInProgress.decrementAndGet()
                    Logger.v(
                        javaClass.simpleName,
                        "validation finished for code: $key, active code validation count: $count"
                    )
                    if (count == 0L) {
                        validationFinished.onNext(Unit)
                    }
                }
                .subscribe({}, {})
        )
    }

    private fun validateOneCode(key: CodeValidationKey): Observable<out ValidationResult> {
        // A key without a tracking type counts as not requiring Chestny Znak validation.
        val chestnyZnakEnabledForType = rxSingle {
            key.trackingType?.let {
                chestnyZnakValidationRequiredUC.execute(it, key.onTap)
            } ?: false
        }
        return chestnyZnakEnabledForType
            .flatMapObservable { chestnyZnakRequiredForType ->
                val settings = settingsRepository.getDbSettings()
                // Sending is disabled only with the CLOUD fiscal type and
                // sendMarksToChestnyZnakOnCloud explicitly false. Missing settings do not disable
                // it here, but they make isSendingEnabledInSettings false, so null settings always
                // lead to the device-only path.
                val isSendingDisabledOnCloud =
                    fiscalSettingsRepo.fiscalType == FiscalType.CLOUD && !(settings?.sendMarksToChestnyZnakOnCloud
                        ?: true)
                val isSendingEnabledInSettings = settings?.sendMarksToChestnyZnak ?: false
                val shouldNotValidateDelayedListItems = key is CodeValidationKey.SingleReturn
                // Suppose validation is required for the type and sendMarksToChestnyZnak is true.
                // A SingleReturn key then takes the device-only path, while any other key on a
                // non-CLOUD fiscal type takes the backend and device path.
                if (chestnyZnakRequiredForType && isSendingEnabledInSettings && !shouldNotValidateDelayedListItems && !isSendingDisabledOnCloud) {
                    validateOneCodeBackendAndKktNew(key)
                } else {
                    validateOneCodeKkt(key)
                }
            }
    }

    private fun validateOneCodeKkt(key: CodeValidationKey) = codeValidator.performValidationStoringResult(key)
        .observeOn(mainScheduler)
        .doOnNext { //store each result in the validation state
            // Each emitted result is stored under the key and published, so consumers see every
            // result as it arrives.
            updateStateWithValidationResult(it, key)
        }
        .doOnError { Logger.e(javaClass.simpleName, "error validating code $key", it) }

    private fun validateOneCodeBackendAndKktNew(key: CodeValidationKey) = rxObservable<PiotResult> {
        // Only the first result from the PIOT use case for the full code string is used.
        val result = piotValidationUC.execute(listOf(key.code.restoreFullStringCode()))
            .first()
        send(result)
    }.flatMap { piotResult ->
        val paramsToStoreInKKT = when (piotResult) {
            is PiotResult.NotValidated -> null
            is PiotResult.Validated -> with(piotResult) {
                // Only a validated PIOT result yields request parameters for the device;
                // reqTimestamp is converted with toLong.
                ChestnyZnakReqParams(
                    reqId = reqId,
                    reqTimestamp = reqTimestamp.toLong(),
                    inst = inst,
                    ver = ver
                )
            }
        }
        val sendCisCheckAnalytics = rxCompletable { sendCisCheckAnalyticsUC.execute(piotResult, key) }
        // paramsToStoreInKKT is asserted non-null only inside the block given to doCompletableIf,
        // whose condition is the same null check.
        val concat = doCompletableIf(paramsToStoreInKKT != null) {
            chestnyZnakCodeValidator.storeReqParamsInDevice(key.code, paramsToStoreInKKT!!)
        }
        codeValidator.performValidationStoringResult(key)
            .run {
                // Analytics is sent first, then the parameters are stored in the device, and only
                // then is the device validation subscribed; each of its results is copied with the
                // PIOT result attached. A failure in either earlier step fails the whole
                // validation, which is then logged.
                sendCisCheckAnalytics.andThen(concat.andThen(map { it.copy(piotResult = piotResult) }))
            }
    }
        .observeOn(mainScheduler)
        .doOnNext { //store each result in the validation state
            updateStateWithValidationResult(it, key)
        }
        .doOnError { Logger.e(javaClass.simpleName, "error validating code $key", it) }



    private fun updateStateWithValidationResult(validationResult: ValidationResult?, key: CodeValidationKey) {
        updateValidationResults {
            if (validationResult == null) {
                it.remove(key)
            } else {
                it[key] = validationResult
            }
        }
    }

    private fun cancelValidationImpl(key: CodeValidationKey) =
        Single
            .fromCallable {
                // The task is disposed and its result removed even if the device cancel below
                // fails. The device is asked to cancel only when a task was actually running.
                val disposable = validationTasks.remove(key)
                disposable?.dispose()
                updateValidationResults { results -> results.remove(key) }
                disposable != null
            }
            .flatMapCompletable { didCancelValidation ->
                doCompletableIf(didCancelValidation) {
                    codeValidator.cancelValidation(key)
                }
            }
            .doOnError { Logger.wtf(javaClass.simpleName, "error cancelling validation for $key", it) }
            .onErrorComplete()

    /**
     * In-memory state is dropped first, then the device validator's state, then the Chestny Znak
     * validator's. An error at any step is logged and swallowed, and the remaining steps are
     * skipped.
     */
    private fun clearImpl() =
        Completable
            .fromAction {
                // Disposing each task runs its doFinally, which removes it and lowers the counter
                // before the map is cleared.
                for (subscription in validationTasks.elements()) {
                    subscription.dispose()
                }
                validationTasks.clear()
                updateValidationResults { it.clear() }
            }
            .andThen(codeValidator.clearValidationState())
            .andThen(chestnyZnakCodeValidator.clear())
            .doOnError { Logger.wtf(javaClass.simpleName, "error clearing validation state", it) }
            .onErrorComplete()

    override fun isValidationSupported() = settingsRepository
        .observeLatestSettings()
        .map { it.isCodeValidationEnabled() }


    /**
     * validationResults is a plain map. In this class it changes only here, from code running on
     * mainScheduler, and consumers receive an immutable copy.
     */
    private fun updateValidationResults(updater: (MutableMap<CodeValidationKey, ValidationResult>) -> Unit) {
        updater(validationResults)
        validationResultSubject.onNext(validationResults.toMap())
    }

    /**
     * The idle check is made when this method is called. If work is pending, the Completable waits
     * for the next validationFinished, then fails with DeviceFailure if any stored result reports
     * a device interaction failure. With two validations running, it completes once both finish
     * and the counter reaches 0.
     */
    override fun waitForValidation(): Completable = if (validationsInProgress.get() == 0L && validationRequests.isEmpty()) {
        Completable.complete()
    } else {
        validationFinished.take(1)
            .ignoreElements()
            .andThen(Completable.fromAction {
                val currentValues = validationResultSubject.value!!.values
                if (currentValues.isEmpty()) {
                    return@fromAction
                }
                for (result in currentValues) {
                    if (result.validationResultKkt is ValidationResultKkt.DeviceInteractionFailure) {
                        throw DeviceFailure()
                    }
                }
            }.subscribeOn(mainScheduler))
    }

    /**
     * Delayed requests are not counted here, unlike in waitForValidation.
     */
    override fun isValidationInProgress() = validationsInProgress.get() != 0L

    override fun observePersistentValidatorFailures(): Observable<FailedValidatorState> = failedValidatorState

    /**
     * Run in order by the command pipeline; a Clear is also issued automatically once full
     * initialization succeeds.
     */
    sealed class Command {
        object Clear : Command()
        data class StartValidation(val key: CodeValidationKey) : Command()
        data class CancelValidation(val key: CodeValidationKey) : Command()
    }

    @Deprecated("костыль для частичной починки дизайна/ux, не учитывающего специфику ффд 1.2")
    override fun stopProcessingCommands() {
        hasStoppedAcceptingCommands = true
        commandBufferSubscription.dispose()
        deviceInitSubscription.dispose()
        commandSubscription.dispose()
        codeValidator.dispose()
    }

    override fun removeDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, needUpdate: Boolean) {
        // With needUpdate, validationFinished is emitted, which releases waitForValidation even
        // while code validations are still counted as running.
        if (validationRequests.containsKey(validationKey)) {
            validationRequests.remove(validationKey)?.dispose()

            if (needUpdate) {
                validationFinished.onNext(Unit)
            }
        }
    }

    override fun putDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, disposable: Disposable) {
        // Replaces any disposable already stored for the same key.
        validationRequests[validationKey] = disposable
    }
}
