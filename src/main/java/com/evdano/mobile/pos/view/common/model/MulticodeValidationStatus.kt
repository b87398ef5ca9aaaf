/*
 * Validation outcome for a code in four states, each carrying an optional message that callers
 * read through the shared abstract property.
 */
package com.evdano.mobile.pos.view.common.model

sealed class MulticodeValidationStatus {
    data class Indefinite(override val message: String?) : MulticodeValidationStatus()
    data class Success(override val message: String?) : MulticodeValidationStatus()
    data class Warning(override val message: String?) : MulticodeValidationStatus()
    data class Failed(override val message: String?) : MulticodeValidationStatus()

    abstract val message: String?
}
