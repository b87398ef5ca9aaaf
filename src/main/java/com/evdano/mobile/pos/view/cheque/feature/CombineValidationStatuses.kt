/*
 * Pairs the validated flag with its per-key results, the element shape that ValidationResultsFlow
 * collects.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult

fun combineValidationStatuses(
    validated: Boolean,
    map: Map<CodeValidationKey, ValidationResult>
): Pair<Boolean, Map<CodeValidationKey, ValidationResult>> {
    return validated to map
}
