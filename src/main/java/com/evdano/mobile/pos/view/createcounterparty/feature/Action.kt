/*
 * Models, as a closed set, the inputs a counterparty-creation feature can receive: argument-free
 * commands as singleton objects, and field edits as data classes carrying the raw value or the
 * target field.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature

import com.evdano.mobile.pos.model.domain.Gender
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import java.util.Calendar

/**
 * Because the class is sealed, a when over Action can be exhaustive without an else branch.
 */
sealed class Action {
    object Init : Action()

    object Back : Action()

    object Save : Action()

    /**
     * FieldType selects which field's error is cleared.
     */
    data class ClearFieldError(val fieldType: FieldType) : Action()

    data class ValidateOnFocusChange(val fieldType: FieldType) : Action()

    data class SetGender(val gender: Gender) : Action()

    data class UpdateSurnameInput(val userInput: String) : Action()

    data class UpdateNameInput(val userInput: String) : Action()

    data class UpdatePatronymicInput(val userInput: String) : Action()

    data class UpdatePhoneInput(val phone: String) : Action()

    data class UpdateEmailAddress(val userInput: String) : Action()

    data class UpdateCommentInput(val comment: String) : Action()

    /**
     * The birthday arrives as a Calendar, not as typed text.
     */
    data class UpdateBirthday(val birthday: Calendar) : Action()

    data class UpdateDiscountCardInput(val userInput: String) : Action()
}
