/*
 * Lists the user intents for creating a counterparty as a closed sealed hierarchy: edits to text
 * fields, gender and birthday choices, a validation request tied to a field type, and
 * parameterless Save and Back actions.
 */
package com.evdano.mobile.pos.view.createcounterparty.data

import com.evdano.mobile.pos.model.domain.Gender
import java.util.Calendar

sealed class Wish {
    data class UpdatePhoneInput(val phone: String) : Wish()
    data class UpdateEmailAddress(val input: String) : Wish()
    data class UpdateNameInput(val input: String) : Wish()
    data class UpdateSurnameInput(val input: String) : Wish()
    data class UpdatePatronymicInput(val input: String) : Wish()
    data class UpdateCommentInput(val comment: String) : Wish()
    data class UpdateDiscountCardInput(val input: String) : Wish()
    data class SetGender(val gender: Gender) : Wish()
    data class UpdateBirthday(val birthday: Calendar) : Wish()

    data class ValidateOnFocusChange(val fieldType: FieldType) : Wish()

    /**
     * Save and Back carry no data, so each is a singleton object rather than a data class.
     */
    object Save : Wish()
    object Back : Wish()
}
