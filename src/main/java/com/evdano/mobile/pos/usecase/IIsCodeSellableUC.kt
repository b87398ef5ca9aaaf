/*
 * Suspending contract answering with a Boolean for a demand operation, given both validation mode
 * settings and the validation results keyed by CodeValidationKey.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult

interface IIsCodeSellableUC {
    suspend fun execute(
        remoteValidationMode: Settings.RemoteCodeValidationMode,
        validationMode: Settings.CodeValidationMode,
        operation: Operation.Demand,
        validationResults: Map<CodeValidationKey, ValidationResult>,
    ): Boolean
}
