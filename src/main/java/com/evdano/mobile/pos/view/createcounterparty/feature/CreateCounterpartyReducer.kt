/*
 * Computes the form's next State from the current State and one Effect, with no side effects.
 * Initializing waits only for init data. Ready copies each field edit into a new snapshot and
 * returns notification-only effects' state unchanged.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature

import com.evdano.mobile.pos.view.createcounterparty.data.State

object CreateCounterpartyReducer {
    fun reduce(state: State, effect: Effect) = when (state) {
        is State.Initializing -> reduceFromInitializing(state, effect)
        is State.Ready -> reduceFromReady(state, effect)
    }

    /**
     * Any Effect other than GotInitData is dropped while initializing, including field edits;
     * GotInitData builds Ready from its requiredFields, leaving the other fields at Ready's
     * defaults.
     */
    private fun reduceFromInitializing(old: State.Initializing, wish: Effect) = when(wish) {
        is Effect.GotInitData -> State.Ready(wish.requiredFields)
        else -> old
    }

    /**
     * The when has no else branch, so every new Effect subtype must be placed here; the first
     * group only drives news and returns the same instance.
     */
    private fun reduceFromReady(old: State.Ready, wish: Effect) = when (wish) {
        is Effect.NoEffect, is Effect.GotInitData,
        is Effect.EmailValidationFailed, is Effect.PhoneValidationFailed,
        is Effect.FormSaved, is Effect.CloseScreen,
        is Effect.ClearFieldError, is Effect.ShowFieldError,
        is Effect.ConfirmationNeeded -> old

        is Effect.UpdateSurnameInput -> old.copy(surname = wish.input)
        is Effect.UpdateNameInput -> old.copy(name = wish.input)
        is Effect.UpdatePatronymicInput -> old.copy(patronymicName = wish.input)
        is Effect.UpdateBirthday -> old.copy(birthday = wish.birthday)
        is Effect.UpdateCommentInput -> old.copy(comment = wish.comment)
        is Effect.UpdateEmailAddress -> old.copy(emailAddress = wish.input)
        is Effect.UpdateDiscountCardInput -> old.copy(discountCardNumber = wish.input)
        is Effect.SetGender -> old.copy(gender = wish.gender)
        is Effect.UpdatePhoneInput -> old.copy(phone = wish.phone)
        is Effect.ShowProgress -> old.copy(needProgressBar = true)
        is Effect.HideProgress -> old.copy(needProgressBar = false)
        is Effect.ShowFieldsRequiredButEmpty -> old.copy(
            warningState = wish.run {
                // A true flag snapshots the old state's current unfilledRequiredFields. False
                // clears any warning, including an earlier creation error. In both cases
                // fieldsErrorShown is taken from the effect.
                when (showWarning) {
                    true -> State.Ready.WarningState.FieldRequiredButEmpty(
                        unfilledRequiredFields = old.unfilledRequiredFields,
                        doEnumerateUnfilledFields = doEnumerateUnfilledFields
                    )
                    false -> State.Ready.WarningState.None
                }
            },
            fieldsErrorShown = wish.showFieldsError
        )
        is Effect.CreationError.UnknownError -> old.copy(
            warningState = State.Ready.WarningState.CreationError.UnknownError
        )
        is Effect.CreationError.HttpError -> old.copy(
            warningState = State.Ready.WarningState.CreationError.HttpError(wish.message)
        )
    }
}
