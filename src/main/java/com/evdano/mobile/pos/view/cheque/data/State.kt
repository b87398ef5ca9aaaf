/*
 * Holds one immutable snapshot of the cheque screen: the demand operation, code validation results
 * and mode, bonus state, a count of ongoing operations and price tracking rules.
 */
package com.evdano.mobile.pos.view.cheque.data

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult

data class State(
    val operation: Operation.Demand?,
    val validationResults: Map<CodeValidationKey, ValidationResult>?,
    val isValidationSupportedByHw: Boolean,
    val codeValidationMode: Settings.CodeValidationMode,
    val isValidationFailed: Boolean,
    val bonusState: BonusState?,
    val ongoingOperations: Int,
    val chesniiRequiredFlags: Map<String, Boolean>,
    val minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>
)
