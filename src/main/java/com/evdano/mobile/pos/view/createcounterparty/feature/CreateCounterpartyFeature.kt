/*
 * Assembles the MVI feature behind the counterparty creation form. Each Wish maps to exactly one
 * Action, the actor turns Actions into Effects, and the reducer folds each Effect into State.
 * After every field-edit Effect except the comment edit, the post-processor feeds back a
 * ClearFieldError Action for that field, so editing a field clears that field's error. The news
 * publisher turns Action and Effect pairs into navigation and UI SideEffects. The bootstrapper
 * emits Action.Init once at start.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import com.evdano.mobile.pos.view.createcounterparty.data.SideEffect
import com.evdano.mobile.pos.view.createcounterparty.data.State
import com.evdano.mobile.pos.view.createcounterparty.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

fun CreateCounterpartyFeature(
    initialState: State,
    actor: CreateCounterpartyActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> = FeatureDelegate(
    initialState = initialState,
    wishToAction = { _, wish ->
        when (wish) {
            is Wish.SetGender -> listOf(Action.SetGender(wish.gender))
            is Wish.UpdateBirthday -> listOf(Action.UpdateBirthday(wish.birthday))
            is Wish.UpdateCommentInput -> listOf(Action.UpdateCommentInput(wish.comment))
            is Wish.UpdateDiscountCardInput -> listOf(Action.UpdateDiscountCardInput(wish.input))
            is Wish.UpdateEmailAddress -> listOf(Action.UpdateEmailAddress(wish.input))
            is Wish.UpdatePatronymicInput -> listOf(Action.UpdatePatronymicInput(wish.input))
            is Wish.UpdateSurnameInput -> listOf(Action.UpdateSurnameInput(wish.input))
            is Wish.UpdateNameInput -> listOf(Action.UpdateNameInput(wish.input))
            is Wish.UpdatePhoneInput -> listOf(Action.UpdatePhoneInput(wish.phone))
            is Wish.Save -> listOf(Action.Save)
            is Wish.Back -> listOf(Action.Back)
            is Wish.ValidateOnFocusChange -> listOf(Action.ValidateOnFocusChange(wish.fieldType))
        }
    },
    actor = actor::act,
    reducer = { state, effect -> CreateCounterpartyReducer.reduce(state, effect) },
    postProcessor = { _, effect, _, _ ->
        when (effect) {
            is Effect.UpdateSurnameInput -> listOf(
                Action.ClearFieldError(FieldType.SURNAME)
            )
            is Effect.UpdateNameInput -> listOf(
                Action.ClearFieldError(FieldType.NAME)
            )
            is Effect.UpdatePatronymicInput -> listOf(
                Action.ClearFieldError(FieldType.PATRONYMIC_NAME)
            )
            is Effect.UpdateBirthday -> listOf(
                Action.ClearFieldError(FieldType.DATE_OF_BIRTH)
            )
            is Effect.UpdateEmailAddress -> listOf(
                Action.ClearFieldError(FieldType.EMAIL)
            )
            is Effect.UpdateDiscountCardInput -> listOf(
                Action.ClearFieldError(FieldType.DISCOUNT_CARD)
            )
            is Effect.UpdatePhoneInput -> listOf(
                Action.ClearFieldError(FieldType.PHONE)
            )
            is Effect.SetGender -> listOf(
                Action.ClearFieldError(FieldType.GENDER)
            )
            else -> emptyList()
        }
    },
    newsPublisher = { action, effect, _, _ ->
        val isActionSave = action is Action.Save
        when {
            // Branches are tried top to bottom and the first match wins, so the Save-gated cases
            // are checked before the generic effect checks below; Back navigates only when the
            // actor answers it with CloseScreen.
            action is Action.Back && effect is Effect.CloseScreen -> listOf(SideEffect.Navigation.Back)
            // The toast comes first in the list, ahead of Finish, which carries the saved
            // counterparty.
            isActionSave && effect is Effect.FormSaved -> listOf(
                SideEffect.UiCommand.ShowToastCounterpartySaved,
                SideEffect.Navigation.Finish(effect.counterparty)
            )
            // Email, phone and empty-field outcomes produce UI commands only when they result from
            // Save; the same effects paired with any other Action fall through to the empty list.
            isActionSave && effect is Effect.EmailValidationFailed -> listOf(
                SideEffect.UiCommand.EmailAddressInvalid
            )
            isActionSave && effect is Effect.PhoneValidationFailed -> listOf(
                SideEffect.UiCommand.PhoneInvalid
            )
            isActionSave && effect is Effect.ShowFieldsRequiredButEmpty -> listOf(
                SideEffect.UiCommand.ScrollToInvalidField
            )
            // These last checks ignore the Action, so field-error and progress effects reach the
            // UI whatever triggered them.
            effect is Effect.ClearFieldError -> listOf(SideEffect.UiCommand.ClearFieldError(effect.fieldType))
            effect is Effect.ShowFieldError -> listOf(SideEffect.UiCommand.ShowFieldError(effect.fieldType))
            // Entering progress hides the keyboard here, while the reducer separately turns
            // needProgressBar on.
            effect is Effect.ShowProgress -> listOf(SideEffect.UiCommand.HideKeyboard)
            // ConfirmationNeeded navigates to a confirmation step carrying the collected
            // counterparty data.
            effect is Effect.ConfirmationNeeded -> listOf(
                SideEffect.Navigation.Confirmation(effect.counterpartyData)
            )
            else -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
    bootstrapper = flowOf(Action.Init)
)
