/*
 * Validator stub that reports every code as blocked, with no request id or timestamp and a fixed
 * message meaning invalid credentials.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.ValidationResultLocal

import javax.inject.Inject

class ChestnyLocalValidationUCFailure @Inject constructor() : IChestnyLocalValidationUC {
    override suspend fun execute(key: CodeValidationKey): ValidationResultLocal {
        return ValidationResultLocal.IsBlocked(null, null, "Неверные учетные данные")
    }
}
