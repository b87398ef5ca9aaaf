/*
 * Declares a suspending step that takes new counterparty data, the required field types and the
 * unfilled ones, and returns a NewRequiredFieldsProcessResult.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType

interface INewProcessRequiredFieldsUC {
    suspend fun execute(
        data: NewCounterpartyCreationData,
        requiredFields: List<FieldType>,
        unfilledRequiredFields: List<FieldType>
    ): NewRequiredFieldsProcessResult
}
