package com.evdano.mobile.pos.view.createcounterparty.data

import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.domain.Gender
import java.util.Calendar

sealed class State {
    data class Initializing(val stub: Int) : State()

    data class Ready(
        // A set of fields which the user have to enter.
        val requiredFields: List<FieldType>,

        val surname: String = "",
        val patronymicName: String = "",
        val name: String = "",

        val emailAddress: String = "",
        val discountCardNumber: String = "",
        val birthday: Calendar? = null,
        val gender: Gender? = null,
        val comment: String = "",
        val phone: String = "",

        val needProgressBar: Boolean = false,

        val warningState: WarningState = WarningState.None,

        val fieldsErrorShown: Boolean = false
    ) : State() {
        sealed class WarningState {
            object None : WarningState()

            data class FieldRequiredButEmpty(
                val unfilledRequiredFields: List<FieldType>,
                val doEnumerateUnfilledFields: Boolean
            ) : WarningState()

            sealed class CreationError: WarningState() {
                data class HttpError(val message: String): CreationError()
                object UnknownError: CreationError()
            }
        }

        val dateOfBirthString: String?
            get() = DateFormatter.dateServerFormat(birthday?.time)
                .let {
                    // An empty formatted date becomes null, so callers get null rather than an
                    // empty string.
                    if (it.isNotEmpty()) it
                    else null
                }

        /**
         * The enum constant's name, or null when no gender is chosen.
         */
        val genderString: String?
            get() = gender?.name

        // When surname & name listed as requiredFields
        // we interpret is as 'at least one of them must be set'
        // so that this function will never return
        // a list with surname & name inside
        // if user had filled one of them.
        val unfilledRequiredFields: List<FieldType>
            get() {
                val unfilled = requiredFields.filter { field ->
                    val property = field.stateProperty.get(this) as CharSequence?
                    property == null || property.isBlank()
                }

                // Name fields stay in the result only when every one of them is unfilled.
                // Otherwise any unfilled name field is dropped, so filling one name clears the
                // warning for all.
                val hasAtLeastOneName = !unfilled.containsAll(FieldType.nameFields)
                if (!hasAtLeastOneName) {
                    return unfilled
                }

                return unfilled.filter { field ->
                    !FieldType.nameFields.contains(field)
                }
            }
    }
}
