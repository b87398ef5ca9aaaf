/*
 * Chooses the upload failure message to show for an operation. The operation's own failure cause
 * wins; the system-wide cause is used only as a fallback.
 */
package com.evdano.mobile.pos.model.logic

import android.text.TextUtils
import com.evdano.mobile.domain.UploadingStatus

object MiscProvider {

    @JvmStatic
    fun uploadStatusForOperation(opStatus: UploadingStatus?, system: UploadingStatus?): String? {
        if (opStatus != null && !TextUtils.isEmpty(opStatus.failureCause) && !opStatus.isUploaded) {
            return opStatus.failureCause
        }

        // The system cause applies only when an operation status exists and is not uploaded, so a
        // null opStatus or an uploaded one always yields null.
        if (system != null && !TextUtils.isEmpty(system.failureCause) && opStatus != null  && !opStatus.isUploaded) {
            return system.failureCause
        }

        return null
    }

}
