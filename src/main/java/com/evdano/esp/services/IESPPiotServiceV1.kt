/*
 * Contract for mark checks returning version 1 results, implemented by ESPPiotServiceV1.
 */
package com.evdano.esp.services

import com.evdano.esp.models.ESPPiotRequestTO
import com.evdano.esp.models.ESPPiotResultTOV1

internal interface IESPPiotServiceV1 {
    suspend fun checkMarks(request: ESPPiotRequestTO): ESPPiotResultTOV1
}
