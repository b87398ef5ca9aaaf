/*
 * Holds the data for a new counterparty and is Serializable. It derives one legacy full-name
 * string from the name parts, or else from the contact details.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CreationVerificationStatus

import java.io.Serializable

data class NewCounterpartyCreationData(
    val id: BaseId,
    val name: String?,
    val surname: String?,
    val patronymicName: String?,
    val rawPhoneString: String?,
    val emailAddress: String?,
    val gender: Gender?,
    val dateOfBirth: String?,
    val discountCardNumber: String?,
    val comment: String?,
    val creationStatus: CreationVerificationStatus?
) : Serializable {

    // Builds the name from its parts, falling back to contact details; cut to the legacy length
    fun createLegacyFullName(): String {
        // Empty parts are dropped, e.g. surname "Ivanov" and empty name gives "Ivanov"; email,
        // phone and card are used only if no part remains.
        var fullName = listOfNotNull(surname, name, patronymicName)
            .filter { it.isNotEmpty() }
            .ifEmpty {
                listOfNotNull(emailAddress, rawPhoneString?.trimStart(*charArrayOf()), discountCardNumber)
            }
            .joinToString(separator = " ")
        try {
            // substring throws when the text is shorter than 255, so the empty catch keeps short
            // names whole.
            fullName = fullName.substring(0, LEGACY_FULL_NAME_LENGTH)
        } catch (e: IndexOutOfBoundsException) {
        }
        // Reached when the fallback values are empty; email wins over phone, else the result is
        // "".
        if (fullName.isEmpty()) {
            fullName = emailAddress ?: rawPhoneString?.trimStart(*charArrayOf()) ?: ""
        }
        // trim removes edge spaces left by empty joined values, e.g. " 555" becomes "555".
        return  fullName.trim()
    }

    companion object {
        const val LEGACY_FULL_NAME_LENGTH = 255
    }
}
