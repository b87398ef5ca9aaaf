/*
 * Online validation with an initialization step and a mark check that takes an optional fiscal
 * drive number.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.dto.MarksCheckResultListTO

interface IPiotOnlineValidation {
    suspend fun initialization()
    suspend fun checkMarks(
        marks: List<String>,
        fiscalDriveNumber: String? = null
    ): MarksCheckResultListTO
}
