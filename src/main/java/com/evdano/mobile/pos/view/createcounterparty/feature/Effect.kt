/*
 * Defines the closed set of effects a state transition emits towards the screen: payload-free
 * singletons, or data classes carrying field types, input values, a created counterparty or an
 * error message. Being sealed, Effect lets an exhaustive when cover every case, with CreationError
 * matchable as one group.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.model.domain.Gender
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import java.util.Calendar

/**
 * Сайд-эффекты перехода состояния. Используются для общения фичи с экраном - показом прогресса, ошибок полей,
 * закрытием экрана и так далее.
 */
sealed class Effect {

    object NoEffect : Effect()

    object CloseScreen : Effect()

    object PhoneValidationFailed : Effect()

    object EmailValidationFailed : Effect()

    /**
     * The three flags are independent, so the warning, the per-field error marking and the listing
     * of unfilled fields can each be switched on separately.
     */
    data class ShowFieldsRequiredButEmpty(val showWarning: Boolean, val showFieldsError: Boolean, val doEnumerateUnfilledFields: Boolean) : Effect()

    data class ShowFieldError(val fieldType: FieldType) : Effect()

    data class ClearFieldError(val fieldType: FieldType) : Effect()

    data class ConfirmationNeeded(val counterpartyData: NewCounterpartyCreationData) : Effect()

    data class FormSaved(val counterparty: Counterparty) : Effect()

    object ShowProgress : Effect()

    object HideProgress : Effect()

    data class GotInitData(val requiredFields: List<FieldType>) : Effect()

    data class SetGender(val gender: Gender) : Effect()

    data class UpdateNameInput(val input: String) : Effect()

    data class UpdatePatronymicInput(val input: String) : Effect()

    data class UpdateSurnameInput(val input: String) : Effect()

    data class UpdateDiscountCardInput(val input: String) : Effect()

    data class UpdateEmailAddress(val input: String) : Effect()

    data class UpdateCommentInput(val comment: String) : Effect()

    data class UpdateBirthday(val birthday: Calendar) : Effect()

    data class UpdatePhoneInput(val phone: String) : Effect()

    /**
     * Both subtypes extend Effect through this class, so one CreationError branch in a when
     * handles either failure.
     */
    sealed class CreationError : Effect() {

        object UnknownError : Effect.CreationError()

        data class HttpError(val message: String) : Effect.CreationError()
    }
}
