/*
 * Turns a flow of validated-flag and result-map pairs, such as those from
 * combineValidationStatuses, into GotValidationResults effects. The validation mode is fixed at
 * construction and attached to every effect, and the upstream is collected afresh on each collect
 * call.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidationResultsFlow(
    private val flow: Flow<Pair<Boolean, Map<CodeValidationKey, ValidationResult>>>,
    private val validationMode: Settings.CodeValidationMode
): Flow<Effect.GotValidationResults> {
    override suspend fun collect(collector: FlowCollector<Effect.GotValidationResults>) {
        flow.collect(
            ValidationResultsFlowCollector(
                collector,
                validationMode
            )
        )
    }
}
