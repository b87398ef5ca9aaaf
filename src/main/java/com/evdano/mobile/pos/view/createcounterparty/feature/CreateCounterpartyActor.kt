/*
 * Turns each action on the counterparty creation form into a Flow of Effect values, given the
 * current State, with act as the single entry point that dispatches to one handler per action.
 * Name inputs are truncated to 255 characters, while email and discount card inputs over that
 * limit are dropped. Init builds the required-field list from stored settings. Save runs email,
 * phone and required-field checks before calling the creation use case. Save, error clearing and
 * focus validation emit nothing unless the state is State.Ready, and init expects
 * State.Initializing.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CreationVerificationStatus
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.creation.INewProcessRequiredFieldsUC
import com.evdano.mobile.pos.usecase.validation.IEmailValidationUC
import com.evdano.mobile.pos.usecase.validation.IPhoneValidationUC
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import com.evdano.mobile.pos.view.createcounterparty.data.State
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CreateCounterpartyActor @Inject constructor(
    private val emailValidationUC: IEmailValidationUC,
    private val phoneValidationUC: IPhoneValidationUC,
    private val newCreateCounterpartyUC: ICreateCounterpartyUC,
    private val settingsRepository: ISettingsRepository,
    private val newProcessRequiredFieldsUC: INewProcessRequiredFieldsUC,
    private val writeLogUC: IWriteLogUC
) {
    /**
     * Init runs its suspending work and the Back and Save log calls right away, when act is
     * called. The flow builder handlers only do their work when the returned flow is collected.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> = when (action) {
        is Action.Init -> flowOf(init(state))
        is Action.Back -> {
            writeLogUC.execute(LogLevel.INFO, "CreateCounterpartyActor onBackClicked")
            flowOf(Effect.CloseScreen)
        }
        is Action.Save -> {
            writeLogUC.execute(LogLevel.INFO, "CreateCounterpartyActor onSaveClicked: нажатие галочки подтверждения")
            handleSave(state)
        }
        is Action.UpdateNameInput -> updateName(action.userInput)
        is Action.UpdatePatronymicInput -> updatePatronymic(action.userInput)
        is Action.UpdateSurnameInput -> updateSurname(action.userInput)
        is Action.UpdateBirthday -> updateBirthday(action.birthday)
        is Action.UpdateCommentInput -> flowOf(Effect.UpdateCommentInput(action.comment))
        is Action.UpdateEmailAddress -> updateEmailAddress(action.userInput)
        is Action.UpdateDiscountCardInput -> updateDiscountCard(action.userInput)
        is Action.UpdatePhoneInput -> flowOf(Effect.UpdatePhoneInput(action.phone))
        is Action.ClearFieldError -> clearFieldError(state, action.fieldType)
        is Action.ValidateOnFocusChange -> validateOnFocusChange(state, action.fieldType)
        is Action.SetGender -> setGender(action)
    }

    private fun setGender(action: Action.SetGender): Flow<Effect> = flow {
        emit(Effect.SetGender(action.gender))
    }

    private fun updateDiscountCard(input: String): Flow<Effect> = flow {
        // An input longer than the limit emits nothing, so the field keeps its previous value
        // instead of a shortened one. For example, pasting 256 characters leaves the field
        // unchanged.
        if (input.length > MAX_DISCOUNT_CARD_LENGTH) return@flow
        emit(Effect.UpdateDiscountCardInput(input))
    }

    private fun updateEmailAddress(input: String): Flow<Effect> = flow {
        if (input.length > MAX_EMAIL_ADDRESS_LENGTH) return@flow
        emit(Effect.UpdateEmailAddress(input))
    }

    /**
     * Unlike email and discount card input, name parts are cut to length rather than rejected.
     */
    private fun updateName(input: String): Flow<Effect> = flow {
        emit(Effect.UpdateNameInput(truncateFIO(input)))
    }

    private fun updateSurname(input: String): Flow<Effect> = flow {
        emit(Effect.UpdateSurnameInput(truncateFIO(input)))
    }

    private fun updatePatronymic(input: String): Flow<Effect> = flow {
        emit(Effect.UpdatePatronymicInput(truncateFIO(input)))
    }

    private fun updateBirthday(birthday: Calendar): Flow<Effect> = flow {
        emit(Effect.UpdateBirthday(birthday))
    }

    private suspend fun init(state: State): Effect = coroutineScope {
        // This cast throws ClassCastException if Init arrives in any other state. Its result is
        // not used.
        state as State.Initializing

        // With no stored settings, no field is treated as required.
        val requiredFields = settingsRepository.getDbSettings()
            ?: return@coroutineScope Effect.GotInitData(emptyList())

        // The three name fields share one flag. Pairs whose flag is false are dropped, so if only
        // the phone flag is true the result is GotInitData([PHONE]).
        return@coroutineScope listOf(
            FieldType.NAME to requiredFields.doRequireFioToCreateCounterparty,
            FieldType.SURNAME to requiredFields.doRequireFioToCreateCounterparty,
            FieldType.PATRONYMIC_NAME to requiredFields.doRequireFioToCreateCounterparty,
            FieldType.PHONE to requiredFields.doRequirePhoneToCreateCounterparty,
            FieldType.EMAIL to requiredFields.doRequireEmailToCreateCounterparty,
            FieldType.DISCOUNT_CARD to requiredFields.doRequireDiscountCardNumberToCreateCounterparty,
            FieldType.DATE_OF_BIRTH to requiredFields.doRequireBirthDateToCreateCounterparty,
            FieldType.GENDER to requiredFields.doRequireSexToCreateCounterparty
        ).filter { (_, required) -> required }
            .map { (field, _) -> field }
            .let { Effect.GotInitData(it) }
    }

    private fun handleSave(state: State): Flow<Effect> = flow {
        if (state !is State.Ready) return@flow

        // A null result marks the phone as invalid. The validated value, not state.phone, is what
        // gets stored as rawPhoneString.
        val validatedPhone = phoneValidationUC.execute(state.phone)

        // Each save attempt creates a new random syncId, so two attempts never share an id. msId
        // starts empty.
        val newCounterparty = NewCounterpartyCreationData(
            id = BaseId(msId = "", syncId = UUID.randomUUID().toString(), type = EntityType.COUNTERPARTY.toString()),
            name = state.name,
            surname = state.surname,
            patronymicName = state.patronymicName,
            rawPhoneString = validatedPhone,
            emailAddress = state.emailAddress,
            gender = state.gender,
            dateOfBirth = state.dateOfBirthString,
            discountCardNumber = state.discountCardNumber,
            comment = state.comment,
            creationStatus = CreationVerificationStatus.UNCHECKED
        )

        // An empty email skips validation. Email is checked before phone, so when both are invalid
        // only EmailValidationFailed is emitted.
        if (state.emailAddress.isNotEmpty() && !emailValidationUC.execute(state.emailAddress)) {
            emit(Effect.EmailValidationFailed)
            return@flow
        }

        // A lone "+" counts as an empty phone. It passes this check and is saved with whatever
        // validation returned for it.
        if (state.phone.isNotEmpty() && state.phone != "+" && validatedPhone == null) {
            emit(Effect.PhoneValidationFailed)
            return@flow
        }

        // Required-field rules are applied only after both format checks pass. The use case
        // decides whether creation is blocked and which warning flags to show.
        val process = newProcessRequiredFieldsUC.execute(
            data = newCounterparty,
            requiredFields = state.requiredFields,
            unfilledRequiredFields = state.unfilledRequiredFields
        )
        if (process.counterpartyCreationProhibited) {
            emit(Effect.ShowFieldsRequiredButEmpty(
                showWarning = process.showWarning,
                showFieldsError = process.showFieldsError,
                doEnumerateUnfilledFields = process.doEnumerateUnfilledFields)
            )
            return@flow
        }

        // Every failure and success branch below emits HideProgress first, so the progress
        // indicator is closed whichever way the call ends.
        emit(Effect.ShowProgress)
        val result = newCreateCounterpartyUC.execute(newCounterparty)

        result.onFailure { error ->
            emit(Effect.HideProgress)
            when (error) {
                is ICreateCounterpartyUC.VerificationRequired -> {
                    // The unsaved data is passed along so that creation can continue after the
                    // user confirms.
                    emit(Effect.ConfirmationNeeded(newCounterparty))
                }
                is ICreateCounterpartyUC.UnknownError -> {
                    emit(Effect.CreationError.UnknownError)
                }
                is ICreateCounterpartyUC.OtherHttpError -> {
                    // A null or empty server message falls back to UnknownError rather than
                    // showing a blank HTTP error.
                    error.errorMessage
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { emit(Effect.CreationError.HttpError(it)) }
                        ?: emit(Effect.CreationError.UnknownError)
                }
            }
        }.onSuccess { counterparty ->
            emit(Effect.HideProgress)
            writeLogUC.execute(LogLevel.INFO, "CreateCounterpartyActor counterpartyCreated: name=${newCounterparty.name} ${newCounterparty.surname}")
            emit(Effect.FormSaved(counterparty))
        }
    }

    private fun clearFieldError(state: State, fieldType: FieldType): Flow<Effect> = flow {
        if (state !is State.Ready) return@flow

        when(fieldType) {
            // Editing any one of the name fields clears the errors on every field in
            // FieldType.nameFields.
            FieldType.NAME, FieldType.SURNAME, FieldType.PATRONYMIC_NAME -> {
                FieldType.nameFields.forEach {
                    emit(Effect.ClearFieldError(it))
                }
            }

            FieldType.DATE_OF_BIRTH,
            FieldType.DISCOUNT_CARD -> {
                emit(Effect.ClearFieldError(fieldType))
            }

            FieldType.PHONE -> {
                // The phone error is cleared only when the current phone string passes validation.
                phoneValidationUC.execute(state.phone)?.let {
                    emit(Effect.ClearFieldError(fieldType))
                }
            }

            FieldType.EMAIL -> {
                // The email error is cleared only when the current address passes validation.
                if (emailValidationUC.execute(state.emailAddress)) {
                    emit(Effect.ClearFieldError(fieldType))
                }
            }

            else -> {}
        }
        // The enumerate-unfilled-fields choice is kept from a current FieldRequiredButEmpty
        // warning. It is false for any other warning state.
        val fieldDataChoice = (state.warningState as? State.Ready.WarningState.FieldRequiredButEmpty)?.doEnumerateUnfilledFields ?: false
        // This runs for every field type in State.Ready, including those the when ignores. It
        // hides the warning but keeps the current fieldsErrorShown value.
        emit(Effect.ShowFieldsRequiredButEmpty(false, state.fieldsErrorShown, fieldDataChoice))
    }

    /**
     * Each check below is independent, so a field that fails more than one check can get
     * ShowFieldError more than once.
     */
    private fun validateOnFocusChange(state: State, fieldType: FieldType): Flow<Effect> = flow {
        if (state !is State.Ready) return@flow

        if (fieldType in state.unfilledRequiredFields) {
            emit(Effect.ShowFieldError(fieldType))
        }

        // An empty email raises an error here only through the required-field check above.
        if (fieldType == FieldType.EMAIL && state.emailAddress.isNotEmpty() && !emailValidationUC.execute(state.emailAddress)) {
            emit(Effect.ShowFieldError(fieldType))
        }

        // An empty phone or a lone "+" is not format-checked on focus change, which matches the
        // rule in handleSave.
        if (fieldType == FieldType.PHONE && state.phone.isNotEmpty() && state.phone != "+") {
            if (phoneValidationUC.execute(state.phone) == null) {
                emit(Effect.ShowFieldError(fieldType))
            }
        }
    }

    companion object {
        private const val TAG = "CreateCounterpartyActor"
        /**
         * Used only by truncateFIO, unlike the public email and discount card limits that the
         * input handlers compare against.
         */
        private const val MAX_NAME_LENGTH = 255
        const val MAX_EMAIL_ADDRESS_LENGTH = 255
        const val MAX_DISCOUNT_CARD_LENGTH = 255

        /**
         * Keeps the first MAX_NAME_LENGTH characters. A 300-character input becomes its first 255
         * characters, and an input of 255 characters or fewer is returned unchanged.
         */
        fun truncateFIO(input: String): String =
            if (input.length > MAX_NAME_LENGTH) {
                input.substring(startIndex = 0, endIndex = MAX_NAME_LENGTH)
            } else {
                input
            }
    }
}
