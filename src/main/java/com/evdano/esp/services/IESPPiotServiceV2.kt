/*
 * Contract for mark checks returning version 2 results, implemented by ESPPiotServiceV2.
 */
package com.evdano.esp.services

import com.evdano.esp.models.ESPPiotRequestTO
import com.evdano.esp.models.ESPPiotResultTOV2

internal interface IESPPiotServiceV2 {
    suspend fun checkMarks(request: ESPPiotRequestTO): ESPPiotResultTOV2
}
