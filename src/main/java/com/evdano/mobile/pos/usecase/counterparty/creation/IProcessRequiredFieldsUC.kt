/*
 * Contract that uses the entered counterparty data and the required and unfilled field lists to
 * decide which warnings and errors to show and whether creation is blocked.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.pos.model.domain.CounterpartyCreationData
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType

@Deprecated("")
interface IProcessRequiredFieldsUC {
    suspend fun execute(
        data: CounterpartyCreationData,
        requiredFields: List<FieldType>,
        unfilledRequiredFields: List<FieldType>
    ): RequiredFieldsProcessResult
}
