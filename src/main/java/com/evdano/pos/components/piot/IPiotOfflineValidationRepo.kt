/*
 * Lower-level offline validation source. initialize takes a token and returns an Int, and validate
 * returns a raw ValidationResponseDto rather than the result models of IPiotOfflineValidation.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.dto.ValidationResponseDto
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import java.io.IOException

interface IPiotOfflineValidationRepo {
    @Throws(IOException::class)
    suspend fun initialize(token: String): Int

    suspend fun getStatus(): PiotOfflineModuleStatusDetails

    suspend fun getStatusJson(): String

    suspend fun statsJson(): String

    suspend fun configJson(): String

    suspend fun validate(cisList: List<String>): ValidationResponseDto
}
