/*
 * Validator stub that returns IsNotChecked for every key without reading it, so callers treat the
 * local check as skipped.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.ValidationResultLocal

import javax.inject.Inject

class ChestnyLocalValidationUCNotChecked @Inject constructor() : IChestnyLocalValidationUC {
    override suspend fun execute(key: CodeValidationKey): ValidationResultLocal {
        return ValidationResultLocal.IsNotChecked
    }
}
