package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.cheque.data.SideEffect
import com.evdano.mobile.pos.view.cheque.data.State
import com.evdano.mobile.pos.view.cheque.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * Создаёт MVI-Feature экрана чека.
 * 
 * Feature (фича) — это центральный компонент MVI-архитектуры.
 * Через FeatureDelegate она связывает все части вместе:
 * - Хранит состояние (State)
 * - Получает намерения от UI через wishHandler
 * - Отправляет Action в Actor для выполнения побочных эффектов
 * - Передаёт Effect в Reducer, который возвращает новое State
 * - Обрабатывает SideEffect (навигация, UI-команды) через sideEffectHandler
 * 
 * Параметры:
 * - actor: ChequeActor для выполнения побочных эффектов
 * - coroutineScope: Scope для запуска корутин
 */
fun ChequeFeature(
        actor: ChequeActor,
        coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> = FeatureDelegate(
    // Начальное состояние с пустыми данными
        initialState = State(
            operation = null,
            validationResults = null,
            isValidationSupportedByHw = false,
            codeValidationMode = Settings.CodeValidationMode.VERIFIED_ONLY,
            isValidationFailed = false,
            bonusState = null,
            ongoingOperations = 0,
            chesniiRequiredFlags = emptyMap(),
            minPriceInfoTrackingRules = emptyList()
        ),
        
        // Обработчик намерений от UI → Actions для Actor
        wishToAction = { _, wish ->
            when (wish) {
                // Нажатие кнопки оплаты → PayClick в Actor
                is Wish.PayClick -> listOf(Action.PayClick)
                
                // Удаление позиции → RemovePosition в Actor
                is Wish.RemovePosition -> listOf(Action.RemovePosition(wish.id))
                
                // Запрос удаления чека
                is Wish.DeleteChequeRequestClick -> listOf(Action.DeleteCheckRequest)
                
                // Подтверждение удаления → DeleteCheck в Actor
                is Wish.DeleteChequeConfirmationClick -> listOf(Action.DeleteCheck(wish.delete))
                
                // Редактирование скидки
                is Wish.DiscountClick -> listOf(Action.DiscountClick)
                
                // Редактирование контрагента
                is Wish.CounterpartyClick -> listOf(Action.CounterpartyClick)
                
                // Выбор контрагента по индексу
                is Wish.CounterpartyIndexSelected -> listOf(Action.SetCounterpartyByIndex(wish.index))
                
                // Выбор контрагента по данным
                is Wish.CounterpartySelected -> listOf(Action.SetCounterparty(wish.counterparty))
                
                // Изменение состояния бонусной программы
                is Wish.BonusChanged -> listOf(Action.SetBonus(wish.bonusState))
                
                // Нажатие кнопки примечания
                is Wish.CommentButtonClick -> listOf(Action.EditComment)
                
                // Нажатие на позицию товара → редактирование
                is Wish.PositionClick -> listOf(Action.EditPosition(wish.id))
                
                // После успешной валидации → продолжаем оплату
                is Wish.ValidationDone -> listOf(Action.PayClick)
                
                // Состояние бонусов обновлено на экране выбора оплаты
                is Wish.PaymentSelectionUpdatedBonus -> listOf(Action.SetBonus(wish.bonusState))
            }
        },
        
        // Обработчик действий → выполняет через Actor
        actor = actor::act,
        
        // Reducer → чистая функция изменения состояния
        reducer = ChequeReducer::reduce,
        
        // Bootstrapper → автоматические действия после изменения состояния
        postProcessor = { _, _, oldState, newState ->
            val operation = newState.operation
            
            when {
                // Если в чеке не осталось позиций, очищаем примечание и выходим
                operation != null &&
                        operation.positions?.isEmpty() == true &&
                        oldState.operation?.positions?.isNotEmpty() != false -> {
                    // Fires only on the change into an empty cheque. The new operation must have a
                    // non-null, empty positions list, and the old one must have had positions, had
                    // a null positions list, or not existed yet. The bootstrapper runs after every
                    // state change, so without the old-state check a cheque that stays empty would
                    // emit ClearCommentAndExit again on each later effect, such as IncOngoing or
                    // DecOngoing. Example: old 1 position and new 0 gives one action; the next
                    // change, 0 to 0, gives none. The initial state has no operation, so the first
                    // operation received with an empty positions list also triggers it. A null
                    // positions list in the new state never triggers it.
                    listOf(Action.ClearCommentAndExit)
                }
                
                // Ничего не делаем в остальных случаях
                else -> emptyList()
            }
        },
        
        // Обработчик побочных эффектов → навигация и UI-команды
        newsPublisher = { _, effect, _, newState ->
            when (effect) {
                // Показать диалог подтверждения удаления
                is Effect.DeleteChequeRequest -> listOf(SideEffect.UiCommand.DeleteChequeConfirmation)
                
                // Показать ошибку валидации
                is Effect.ValidationFailure -> listOf(
                    SideEffect.UiCommand.ErrorEvent(effect.failure.message)
                )
                
                // Показать ошибку при нажатии после неудачной валидации
                is Effect.ClickWhileValidationFailed -> listOf(
                    SideEffect.UiCommand.ClickWhileValidationFailedError
                )
                
                // Попытка оплаты во время валидации → экран ожидания валидации
                is Effect.PaymentDuringValidation -> listOf(
                    SideEffect.NavigationEvent.ValidationPreLoaderScreen
                )
                
                // Навигация на экран ошибки кода маркировки
                is Effect.PaymentWithValidationError -> listOf(
                    SideEffect.NavigationEvent.MarkingCodeErrorScreen
                )
                
                // Навигация на экран выбора способа оплаты
                is Effect.Payment -> listOf(SideEffect.NavigationEvent.PaymentSelectionScreen(
                    newState.bonusState
                ))
                
                // Показать сообщение об автокоррекции скидки
                is Effect.DiscountAutocorrection -> listOf(
                    SideEffect.UiCommand.DiscountAutocorrectionMessage
                )
                
                // Если комментарий очищен и чек пуст — вернуться назад
                is Effect.CommentCleared -> when {
                    // Emptiness is checked on the state when CommentCleared arrives, not when
                    // ClearCommentAndExit was issued. If positions were added in between, the
                    // screen stays open. Unlike the bootstrapper condition, a null operation or a
                    // null positions list counts as empty here and still navigates back.
                    newState.operation?.positions.isNullOrEmpty() ->
                        listOf(SideEffect.NavigationEvent.NavigateBack)
                    else -> emptyList()
                }
                
                // Навигация на экран редактирования скидки
                is Effect.EditDiscount -> listOf(SideEffect.NavigationEvent.DiscountScreen(effect.discount))
                
                // Навигация на экран редактирования бонусов
                is Effect.EditBonus -> listOf(SideEffect.NavigationEvent.BonusScreen(effect.bonus))
                
                // Навигация на экран выбора контрагента
                is Effect.SelectCounterparty -> listOf(SideEffect.NavigationEvent.CounterpartySelectorScreen(effect.currentIndex))
                
                // Навигация на экран редактирования примечания
                is Effect.EditComment -> listOf(SideEffect.NavigationEvent.CommentScreen(effect.text))
                
                // Показать ошибку редактирования авансовой позиции
                is Effect.PrepaidEditError -> listOf(
                    SideEffect.UiCommand.PrepaidEditError
                )
                
                // Навигация на экран редактирования позиции
                is Effect.EditPosition -> listOf(SideEffect.NavigationEvent.PositionEditorScreen(
                    effect.assortmentIndex, effect.positionIndex
                ))
                
                // Остальные эффекты не порождают побочных эффектов
                else -> emptyList()
            }
        },
        
        // CoroutineScope для запуска корутин
        coroutineScope = coroutineScope,
        
        // Flow с начальными действиями → при создании подписываемся на операцию и HW-события
        bootstrapper = flowOf(
            Action.SubscribeToOperation,
            Action.SubscribeToHwEvents
        )
)
