/*
 * View-facing model of the screen: Initializing holds no data, while Ready carries the birthday,
 * progress flag, a warning with its visibility and message, and which fields display errors.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature

import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import java.util.Calendar

sealed class CreateCounterpartyViewState {
    object Initializing : CreateCounterpartyViewState()

    data class Ready(
        val birthday: Calendar?,
        val needProgressBar: Boolean,
        val warningState: WarningState,
        val fieldsErrorState: FieldsErrorState
    ) : CreateCounterpartyViewState() {

        data class WarningState(val shown: Boolean, val message: String)

        data class FieldsErrorState(val showError: Boolean, val fieldsWithError: List<FieldType>)
    }
}
