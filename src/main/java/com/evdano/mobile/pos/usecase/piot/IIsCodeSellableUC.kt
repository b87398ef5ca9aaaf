/*
 * Suspending check that returns whether the codes in a demand operation may be sold, given the
 * local and remote validation modes and the validation results keyed per code.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings.CodeValidationMode
import com.evdano.mobile.domain.Settings.RemoteCodeValidationMode
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository

interface IIsCodeSellableUC {
    suspend fun execute(
        remoteValidationMode: RemoteCodeValidationMode,
        validationMode: CodeValidationMode,
        operation: Operation.Demand,
        validationResults: Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>
    ): Boolean
}
