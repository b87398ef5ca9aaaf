/*
 * Contract judging a PiotResult against the remote validation mode setting and returning a
 * Boolean.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.piot.models.PiotResult

interface IIsPiotResultAcceptableUC {
    fun isAcceptable(
        validationResult: PiotResult,
        remoteValidationMode: Settings.RemoteCodeValidationMode
    ): Boolean
}
