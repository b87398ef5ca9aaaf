/*
 * Declares a check of marking codes, optionally tied to a fiscal drive number.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeResultTO

interface PiotOnlineService {

    suspend fun checkMarks(
        marks: List<String>,
        fiscalDriveNumber: String? = null
    ): ChestnyZnakMarkingCodeResultTO
}
