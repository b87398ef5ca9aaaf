/*
 * Turns the required fields, the still unfilled ones and whether any significant identifying value
 * is filled into four flags: warn, list the unfilled fields, mark field errors, and block
 * counterparty creation. Execute settles all four in one nested decision and returns them as a
 * NewRequiredFieldsProcessResult, and the private filled-check reads only the passed data.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import javax.inject.Inject

class NewProcessRequiredFieldsUC @Inject constructor() : INewProcessRequiredFieldsUC {

    override suspend fun execute(
        data: NewCounterpartyCreationData,
        requiredFields: List<FieldType>,
        unfilledRequiredFields: List<FieldType>
    ): NewRequiredFieldsProcessResult {
        val significantFields = FieldType.getSignificantFields()
        // False for an empty required list; true once any required field is in the significant
        // set.
        val containsSignificantField =
            requiredFields.any { significantFields.contains(it) }
        val anySignificantFieldFilled = anySignificantFieldFilled(data)

        var showWarning: Boolean
        var doEnumerateUnfilledFields: Boolean
        var showFieldsError: Boolean
        var counterpartyCreationProhibited: Boolean


        // Only with no required fields and nothing significant filled does control reach the final
        // else, which warns and blocks without listing fields.
        if (requiredFields.isNotEmpty() || anySignificantFieldFilled) {
            // Entered when nothing required is unfilled or no required field is significant; an
            // unfilled significant required field instead sets all four flags in the else.
            if (unfilledRequiredFields.isEmpty() || !containsSignificantField) {
                if (unfilledRequiredFields.isNotEmpty() && anySignificantFieldFilled) {
                    showWarning = true
                    doEnumerateUnfilledFields = true
                    showFieldsError = true
                    counterpartyCreationProhibited = true
                } else if (unfilledRequiredFields.isNotEmpty() && !anySignificantFieldFilled) {
                    showWarning = true
                    doEnumerateUnfilledFields = false
                    showFieldsError = false
                    counterpartyCreationProhibited = true
                } else if (requiredFields.isNotEmpty() && !containsSignificantField && !anySignificantFieldFilled) {
                    showWarning = true
                    showFieldsError = false
                    counterpartyCreationProhibited = true
                    doEnumerateUnfilledFields = false
                } else {
                    showWarning = false
                    showFieldsError = false
                    counterpartyCreationProhibited = false
                    doEnumerateUnfilledFields = false
                }
            } else {
                showWarning = true
                showFieldsError = true
                counterpartyCreationProhibited = true
                doEnumerateUnfilledFields = true
            }
        } else {
            showWarning = true
            showFieldsError = false
            counterpartyCreationProhibited = true
            doEnumerateUnfilledFields = false
        }

        return NewRequiredFieldsProcessResult(
            showWarning,
            doEnumerateUnfilledFields,
            showFieldsError,
            counterpartyCreationProhibited
        )
    }

    private fun anySignificantFieldFilled(data: NewCounterpartyCreationData): Boolean =
        when {
            !data.name.isNullOrBlank() -> true
            !data.surname.isNullOrBlank() -> true
            !data.patronymicName.isNullOrBlank() -> true
            !data.emailAddress.isNullOrBlank() -> true
            // The phone counts whenever it is non-null, even if blank, while the text fields above
            // must be non-blank.
            data.rawPhoneString != null -> true
            !data.discountCardNumber.isNullOrBlank() -> true
            else -> false
        }
}
