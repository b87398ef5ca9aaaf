/*
 * Performs the marks check by packing the codes and the optional fiscal drive number into one
 * request object. It passes that object to the client and returns the client's result unchanged.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.client.PiotOnlineClient
import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeResultTO
import com.evdano.pos.components.piot.dto.RequestMarksCheckTO

class PiotOnlineServiceImpl(
    private val piotOnlineClient: PiotOnlineClient
) : PiotOnlineService {

    override suspend fun checkMarks(marks: List<String>, fiscalDriveNumber: String?): ChestnyZnakMarkingCodeResultTO {
        val to = RequestMarksCheckTO(marks, fiscalDriveNumber)
        return piotOnlineClient.checkMarks(to)
    }
}
