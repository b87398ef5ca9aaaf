package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.pos.common.contactchoose.isBonusApplicable
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.cheque.data.State

/**
 * Reducer для экрана чека — чистая функция, которая преобразует
 * текущее состояние и эффект в новое состояние.
 * 
 * Reducer не выполняет побочных эффектов (не делает сетевых запросов,
 * не обращается к БД) — только изменяет данные внутри State.
 */
object ChequeReducer {
    /**
     * A when expression with no else branch compiles only if every Effect subtype is listed. A new
     * Effect will not compile until it is placed here, even if it leaves the state unchanged.
     */
    fun reduce(state: State, effect: Effect) = when (effect) {
        // Получена операция — обновляем State
        is Effect.GotOperation -> state.copy(
            operation = effect.operation,
            
            // Состояние бонусов сохраняется только для операций, к которым применимы бонусы
            bonusState = when {
                // A new operation keeps the current bonus choice only when bonuses apply to it.
                // Otherwise the choice is dropped, so the Payment side effect, which reads
                // newState.bonusState, gets null rather than a leftover value.
                effect.operation.isBonusApplicable() -> state.bonusState
                else -> null
            },
            chesniiRequiredFlags = effect.chesniiRequiredFlags,
            minPriceInfoTrackingRules = effect.minPriceInfoTrackingRules
        )
        
        // Получен результат валидации маркировки
        is Effect.GotValidationResults -> state.copy(
            validationResults = effect.validationResults,
            isValidationSupportedByHw = effect.isValidationSupported,
            codeValidationMode = effect.validationMode
        )
        
        // Валидация не прошла
        is Effect.ValidationFailure -> state.copy(
            isValidationFailed = true
        )
        
        // Установить состояние бонусной программы
        is Effect.SetBonusState -> {
            val bonusState = effect.bonusState
            val operation = state.operation
            // This is false while no operation is loaded, so a SetBonusState that arrives before
            // the first GotOperation is discarded, not stored.
            val isApplicable = operation != null && operation.isBonusApplicable()
            
            state.copy(
                // Если бонусы применимы — устанавливаем состояние,
                // иначе — null (бонусы не используются)
                bonusState = when {
                    isApplicable -> bonusState
                    else -> null
                }
            )
        }
        
        // Ошибка бонусной программы
        is Effect.BonusError -> state.copy(
            bonusState = BonusState.ERROR
        )
        
        // Эти эффекты обрабатываются в SideEffectHandler, Reducer не меняет состояние
        is Effect.ClickWhileValidationFailed,
        is Effect.DiscountAutocorrection,
        is Effect.EditDiscount,
        is Effect.EditBonus,
        is Effect.SelectCounterparty,
        is Effect.EditComment,
        is Effect.EditPosition,
        is Effect.PrepaidEditError,
        is Effect.PaymentDuringValidation,
        is Effect.PaymentWithValidationError,
        is Effect.Payment,
        is Effect.CommentCleared,
        is Effect.DeleteChequeRequest -> state
        
        // Увеличить счётчик ongoing операций
        is Effect.IncOngoing -> state.copy(
            ongoingOperations = state.ongoingOperations + 1
        )
        
        // Уменьшить счётчик ongoing операций
        is Effect.DecOngoing -> with(state.ongoingOperations - 1) {
            // The counter never goes below zero, and each DecOngoing must follow a matching
            // IncOngoing. Example: 1 to 0 is stored, but 0 to -1 throws IllegalStateException out
            // of reduce instead of saving a negative count.
            when {
                this < 0 -> error("double free of an ongoing operation")
                else -> state.copy(ongoingOperations = this)
            }
        }
    }
}
