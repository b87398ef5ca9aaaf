/*
 * Contract for checking one CodeValidationKey locally; implementations suspend and return a
 * ValidationResultLocal.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.ValidationResultLocal

interface IChestnyLocalValidationUC {

    suspend fun execute(key: CodeValidationKey): ValidationResultLocal
}
