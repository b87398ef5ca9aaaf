/*
 * Keeps one replaceable ICodeValidationStateRepository and swaps in a fresh instance from the
 * provider whenever validation-related settings change. The first instance is built during
 * construction, and later resets are driven by a settings diff stream on the given scheduler. Each
 * reset stops the old instance and re-bridges its status stream into a long-lived
 * BehaviorProcessor, so observers keep one Flowable. Unfinished wrapped calls are failed with
 * ValidationRepositoryReset, and most other methods forward to whichever instance is current when
 * called.
 */
package com.evdano.mobile.pos.repository.datasource

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.rx.diff
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.repository.FailedValidatorState
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.SingleSubject

import javax.inject.Provider
import javax.inject.Singleton

@Deprecated("костыль для частичной починки дизайна/ux, не учитывающего специфику ффд 1.2")
@Singleton
class CodeValidationStateRepositoryResettableWrapper(
        private val repositorySource: Provider<ICodeValidationStateRepository>,
        private val scheduler: Scheduler,
        settingsRepository: ISettingsRepository
): ICodeValidationStateRepository {
    /**
     * Current delegate, replaced by each reset.
     */
    private lateinit var inner: ICodeValidationStateRepository

    private var nextId: Long = 0

    private var validationStatusSubscription: Disposable? = null
    /**
     * Holds materialized notifications; observeValidationStatus turns them back into items or
     * terminal events for each subscriber.
     */
    private val observeValidationStatusProcessor = BehaviorProcessor.create<Notification<Map<CodeValidationKey, ValidationResult>>>()

    // pending wrapped calls; on reset the unfinished ones are failed with ValidationRepositoryReset
    private val shortSubscriptions = mutableMapOf<Long, Pair<Disposable, SingleSubject<*>>>()
    
    /**
     * startValidation retries on this error, so it runs again against the new instance.
     */
    class ValidationRepositoryReset: Throwable()

    /**
     * Initializers run in declaration order, so the processor and shortSubscriptions already exist
     * here, and the first instance is set before resetSubscription starts.
     */
    init {
        resetRepositoryImpl()
    }

    /**
     * lastLoginTime is compared only for minions: two non-minion settings give null on both sides
     * and count as equal. If new is not a Settings, the isMinion comparison against null is false,
     * so a reset follows.
     */
    private val isValidationUnchanged = { old: Settings, new: Any ->
        (old.isMinion == (new as? Settings)?.isMinion) &&

        (old.doValidateCodesInMinionMode == (new as? Settings)?.doValidateCodesInMinionMode) &&
        (old.codeValidationMode == (new as? Settings)?.codeValidationMode)&&
        (old.isCodeValidationEnabled() == (new as? Settings)?.isCodeValidationEnabled()) &&
        (old.takeIf { it.isMinion }?.lastLoginTime == (new as? Settings)?.takeIf { it.isMinion }?.lastLoginTime)
    }

    private val resetSubscription = settingsRepository.observeSettings().diff().toFlowable(BackpressureStrategy.LATEST) // при смене настроек сбрасываем всё к чёрту
            .filter { (old, new) -> !isValidationUnchanged(old, new) }
            .flatMapCompletable {
                // A failed reset is logged and completed so the settings subscription survives for
                // later changes.
                resetRepository()
                        .doOnError { Logger.e(javaClass.simpleName, "failed to reset code validation state repository", it) }
                        .onErrorComplete()
            }.subscribeBy(
                    onError = { Logger.e(javaClass.simpleName, "failed to observe device/cloud settings changes", it) }
            )

    override fun stopProcessingCommands() {
        TODO()
    }

    override fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>> {
        return observeValidationStatusProcessor.dematerialize { it }
    }

    override fun startValidation(key: CodeValidationKey): Completable {
        // The lambda runs inside Maybe.defer, so each retry reads the instance current at
        // resubscription; other errors pass through.
        return wrapCompletable { inner.startValidation(key) }.retry { it is ValidationRepositoryReset }
    }

    override fun cancelValidation(key: CodeValidationKey) {
        inner.cancelValidation(key)
    }

    override fun clear() {
        inner.clear()
    }

    override fun isValidationSupported(): Flowable<Boolean> {
        // This stream belongs to the instance current at call time and, unlike the status stream,
        // is not re-bridged on reset.
        return inner.isValidationSupported()
    }

    override fun waitForValidation(): Completable {
        // The bound reference fixes the instance when this method is called; without a retry a
        // reset surfaces as ValidationRepositoryReset.
        return wrapCompletable(inner::waitForValidation)
    }

    override fun isValidationInProgress(): Boolean {
        return inner.isValidationInProgress()
    }

    override fun observePersistentValidatorFailures(): Observable<FailedValidatorState> {
        return inner.observePersistentValidatorFailures()
    }

    override fun removeDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, needUpdate: Boolean) {
        inner.removeDelayedRequest(validationKey, needUpdate)
    }

    override fun putDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, disposable: Disposable) {
        inner.putDelayedRequest(validationKey, disposable)
    }

    private fun resetRepository(): Completable {
        return Completable.fromAction(::resetRepositoryImpl).subscribeOn(scheduler)
    }

    private fun resetRepositoryImpl() {
        Logger.d(javaClass.simpleName, "creating code validation state repository")
        // Nothing to stop on the first call from init.
        if (this::inner.isInitialized) {
            inner.stopProcessingCommands()
        }
        inner = repositorySource.get()
        // Disposing the old bridge stops the replaced instance's events from reaching the
        // processor.
        validationStatusSubscription?.dispose()
        validationStatusSubscription = inner.observeValidationStatus().materialize().subscribeBy(
                onError = observeValidationStatusProcessor::onError,
                onComplete = observeValidationStatusProcessor::onComplete,
                onNext = observeValidationStatusProcessor::onNext
        )
        // The copy is needed because dispose can trigger doFinally, which removes entries from
        // this map during iteration.
        shortSubscriptions.entries.toList()
                .forEach {
                    val (disposable, subject) = it.value
                    // Only calls not yet completed or disposed receive the reset error.
                    if (!disposable.isDisposed && !subject.hasValue()) {
                        disposable.dispose()
                        subject.onError(ValidationRepositoryReset())
                    }
                }
        shortSubscriptions.clear()
    }

    private fun <T> wrapSingle(action: () -> SingleSource<T>): Single<T> {
        // Materializing turns the inner result, including errors, into a success value, so the
        // subject errors only on reset.
        return wrapImpl { Single.wrap(action()).materialize() }.toSingle()
    }

    private fun wrapCompletable(action: () -> CompletableSource): Completable {
        // An OnComplete notification dematerializes to an empty Maybe, which ignoreElement turns
        // into completion.
        return wrapImpl<Unit> { Completable.wrap(action()).materialize() }.ignoreElement()
    }

    private fun <T> wrapImpl(materialized: () -> SingleSource<Notification<T>>): Maybe<T> {
        return Maybe.defer {
            // Incremented inside defer, so every subscription gets its own key.
            val currentId = nextId++

            val subject = SingleSubject.create<Notification<T>>()
            // doFinally unregisters the call on the scheduler once it ends or is disposed.
            val disposable = Single.wrap(materialized())
                    .observeOn(scheduler)
                    .doFinally { shortSubscriptions.remove(currentId) }
                    .subscribeBy(
                            onError = subject::onError,
                            onSuccess = subject::onSuccess
                    )
            shortSubscriptions[currentId] = disposable to subject

            // OnNext becomes a value, OnComplete an empty Maybe, OnError an error.
            subject.dematerialize { it }
        }.subscribeOn(scheduler)
    }
}
