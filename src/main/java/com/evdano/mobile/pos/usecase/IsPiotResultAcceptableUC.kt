/*
 * Decides whether a remote PIOT check result allows the sale under the configured remote
 * validation mode. DENY_SALE is refused outright; otherwise the answer comes from a per-mode table
 * keyed on the mark's status.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotResult

import javax.inject.Inject

internal class IsPiotResultAcceptableUC @Inject constructor() : IIsPiotResultAcceptableUC {
    override fun isAcceptable(
        validationResult: PiotResult,
        remoteValidationMode: Settings.RemoteCodeValidationMode
    ): Boolean {
        // Checked first so DENY_SALE is refused in every mode, including ALL, which otherwise
        // accepts any status.
        if (validationResult.mark.piotCisStatus == PiotCisStatus.DENY_SALE) return false
        return when (remoteValidationMode) {
            Settings.RemoteCodeValidationMode.ALL -> true
            // WITHOUT_ERRORS rejects only INVALID; OK, UNKNOWN and EMERGENCY_MODE pass.
            Settings.RemoteCodeValidationMode.WITHOUT_ERRORS -> {
                when (validationResult.mark.piotCisStatus) {
                    PiotCisStatus.OK -> true
                    PiotCisStatus.INVALID -> false
                    PiotCisStatus.UNKNOWN -> true
                    PiotCisStatus.EMERGENCY_MODE -> true
                    else -> false
                }
            }
            // CORRECT_MARKS_ONLY also rejects UNKNOWN, so only OK and EMERGENCY_MODE pass.
            Settings.RemoteCodeValidationMode.CORRECT_MARKS_ONLY -> {
                when (validationResult.mark.piotCisStatus) {
                    PiotCisStatus.OK -> true
                    PiotCisStatus.INVALID -> false
                    PiotCisStatus.UNKNOWN -> false
                    PiotCisStatus.EMERGENCY_MODE -> true
                    else -> false
                }
            }
            // ALL_CHECKED accepts INVALID but rejects UNKNOWN, the reverse of WITHOUT_ERRORS for
            // those two statuses.
            Settings.RemoteCodeValidationMode.ALL_CHECKED -> {
                when (validationResult.mark.piotCisStatus) {
                    PiotCisStatus.OK -> true
                    PiotCisStatus.INVALID -> true
                    PiotCisStatus.UNKNOWN -> false
                    PiotCisStatus.EMERGENCY_MODE -> true
                    else -> false
                }
            }
        }
    }
}
