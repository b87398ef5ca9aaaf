/*
 * Turns the required-field state of a counterparty form into display and blocking flags. execute
 * first computes two facts: whether any required field is significant, and whether the data
 * already has any significant field filled. It then checks a fixed order of branches, and the
 * first match wins; only one branch allows creation.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.pos.model.domain.CounterpartyCreationData
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType

import javax.inject.Inject

@Deprecated("")
class ProcessRequiredFieldsUC @Inject constructor(): IProcessRequiredFieldsUC {
    override suspend fun execute(
        data: CounterpartyCreationData,
        requiredFields: List<FieldType>,
        unfilledRequiredFields: List<FieldType>
    ): RequiredFieldsProcessResult {
        val significantFieldsRequired = requiredFields.any { it in FieldType.significantFields }
        val significantFieldsFilled = anySignificantFieldFilled(data)

        // Nothing is required and nothing significant is entered, as on a blank form with no
        // configured required fields, so the result warns and blocks.
        return if (requiredFields.isEmpty() && !significantFieldsFilled) {
            RequiredFieldsProcessResult(
                showWarning = true,
                doEnumerateUnfilledFields = false,
                showFieldsError = false,
                counterpartyCreationProhibited = true
            )
        } else if (unfilledRequiredFields.isNotEmpty() && significantFieldsRequired) {
            // Some required fields are missing and at least one required field is significant, so
            // the missing fields are listed and flagged.
            RequiredFieldsProcessResult(
                showWarning = true,
                doEnumerateUnfilledFields = true,
                showFieldsError = true,
                counterpartyCreationProhibited = true
            )
        } else if (unfilledRequiredFields.isEmpty() || significantFieldsFilled) {
            if (unfilledRequiredFields.isNotEmpty() && significantFieldsFilled) {
                // Significant data exists but required fields are still empty, so only field
                // errors are shown and no warning.
                RequiredFieldsProcessResult(
                    showWarning = false,
                    doEnumerateUnfilledFields = false,
                    showFieldsError = true,
                    counterpartyCreationProhibited = true
                )
            } else if (requiredFields.isNotEmpty() && !significantFieldsRequired && !significantFieldsFilled) {
                // Reaching this branch without significant data means unfilledRequiredFields is
                // empty; fields are required, but none is significant and none was entered.
                RequiredFieldsProcessResult(
                    showWarning = true,
                    doEnumerateUnfilledFields = false,
                    showFieldsError = false,
                    counterpartyCreationProhibited = true
                )
            } else {
                // The only allowed outcome, for example requiredFields empty with a name entered,
                // or every required field filled.
                RequiredFieldsProcessResult(
                    showWarning = false,
                    doEnumerateUnfilledFields = false,
                    showFieldsError = false,
                    counterpartyCreationProhibited = false
                )
            }
        } else {
            // Fields are missing, none of the required ones is significant, and no significant
            // data was entered.
            RequiredFieldsProcessResult(
                showWarning = true,
                doEnumerateUnfilledFields = false,
                showFieldsError = false,
                counterpartyCreationProhibited = true
            )
        }
    }

    /**
     * The phone counts as filled whenever rawPhoneString is non-null, even if it is blank, while
     * the other fields must be non-blank.
     */
    private fun anySignificantFieldFilled(data: CounterpartyCreationData): Boolean {
        return !(
                data.name.isNullOrBlank() &&
                        data.surname.isNullOrBlank() &&
                        data.patronymicName.isNullOrBlank() &&
                        data.emailAddress.isNullOrBlank() &&
                        data.rawPhoneString == null &&
                        data.discountCardNumber.isNullOrBlank()
                )
    }
}
