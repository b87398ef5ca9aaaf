/*
 * Unpacks each incoming pair into a GotValidationResults effect with the flag first, the stored
 * validation mode second and the map third, then emits it downstream. For example, (true, map)
 * with mode M emits GotValidationResults(true, M, map).
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import kotlinx.coroutines.flow.FlowCollector

class ValidationResultsFlowCollector(
    private val collector: FlowCollector<Effect.GotValidationResults>,
    private val validationMode: Settings.CodeValidationMode
): FlowCollector<Pair<Boolean, Map<CodeValidationKey, ValidationResult>>> {
    override suspend fun emit(value: Pair<Boolean, Map<CodeValidationKey, ValidationResult>>) {
        collector.emit(
            Effect.GotValidationResults(
                value.first,
                validationMode,
                value.second
            )
        )
    }
}
