/*
 * Declares one suspending call that sends a marks-check request and returns its result.
 */
package com.evdano.pos.components.piot.client

import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeResultTO
import com.evdano.pos.components.piot.dto.RequestMarksCheckTO

internal interface IPiotOnlineClient {

    suspend fun checkMarks(request: RequestMarksCheckTO): ChestnyZnakMarkingCodeResultTO
}
