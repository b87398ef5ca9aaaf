package com.evdano.mobile.pos.repository

import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Что: сохранение, изменение и получение информации о валидации штрихкодов
 */
interface ICodeValidationStateRepository {

    /**
     * Наблюдает за результатами валидации по ключам
     */
    fun observeValidationStatus(): Flowable<Map<CodeValidationKey, ValidationResult>>

    /**
     * Получает ошибку валидации, которая должна быть доставлена конечному пользователю
     */
    fun observePersistentValidatorFailures(): Observable<FailedValidatorState>

    /**
     * Что: поддерживается ли валидация
     */
    fun isValidationSupported(): Flowable<Boolean>


    /**
     * Что: запуск команды валидации
     */
    fun startValidation(key: CodeValidationKey): Completable

    /**
     * Что: отмена валидации
     */
    fun cancelValidation(key: CodeValidationKey)


    /**
     * Что: идёт ли сейчас валидация
     */
    fun isValidationInProgress(): Boolean;

    /**
     * Что: очистка кеша
     */
    fun clear()


    /**
     * Что: ожидает завершения всех текущих проверок
     */
    fun waitForValidation(): Completable

    /**
     * Что: Добавляет однократную отложенную проверку
     * */
    fun putDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, disposable: Disposable)

    /**
     * needUpdate is false when omitted.
     */
    fun removeDelayedRequest(validationKey: CodeValidationKey.SinglePDSale, needUpdate: Boolean = false);

    /**
     * Что: отключает разруливание состояния кэша валидации по новым правилам
     * */
    @Deprecated("костыль для частичной починки дизайна/ux, не учитывающего специфику ффд 1.2")
    fun stopProcessingCommands()

    /**
     * ValidatorUnusable wraps the underlying cause, DoubleValidation names the key already queued,
     * and TrimmedCodeValidation carries the rejected code in its message.
     */
    class ValidatorUnusable(cause: Throwable?) : Throwable(cause)
    /**
     * DeviceFailure and NoShiftExists carry neither message nor cause, so only their type
     * identifies them.
     */
    class DeviceFailure: Throwable()
    class DoubleValidation(key: CodeValidationKey): Throwable("validation for key $key is already queued")
    class TrimmedCodeValidation(code: String): Throwable("attempted to use a trimmed code: $code")
    class NoShiftExists : Throwable()

    /**
     * Answer of the local marking module for one code: blocked, not blocked, or not checked when the
     * module is not ready or gave no usable answer.
     */
    sealed class ValidationResultLocal {
        class IsBlocked(val reqId: String?, val reqTimestamp: Long?, val description: String) : ValidationResultLocal()
        class IsNotBlocked(val reqId: String?, val reqTimestamp: Long?) : ValidationResultLocal()
        object IsNotChecked : ValidationResultLocal()
    }
}
