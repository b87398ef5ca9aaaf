/*
 * Maps a KKT validation result to accept or reject under the configured code validation mode.
 * SALE_EVERYTHING accepts any result, VERIFIED_ONLY accepts only Success, and IGNORE_TIMED_OUT
 * also lets TimedOut through.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.ValidationResultKkt
import javax.inject.Inject

class IsKktResultAcceptableUC @Inject constructor(

) : IIsKktResultAcceptableUC {

    override fun isAcceptable(
        validationResult: ValidationResultKkt,
        validationMode: Settings.CodeValidationMode
    ): Boolean {
        // Since this when is the returned value, Kotlin requires it to cover every mode, so adding
        // a mode fails compilation here.
        return when (validationMode) {
            Settings.CodeValidationMode.SALE_EVERYTHING -> true
            Settings.CodeValidationMode.VERIFIED_ONLY -> validationResult is ValidationResultKkt.Success
            Settings.CodeValidationMode.IGNORE_TIMED_OUT -> {
                validationResult is ValidationResultKkt.Success
                        || validationResult is ValidationResultKkt.TimedOut
            }
        }
    }

}
