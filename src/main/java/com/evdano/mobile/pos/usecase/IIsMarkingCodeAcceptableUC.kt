/*
 * Contract combining both validation mode settings with a validation result that may be null;
 * implementations must accept null.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.ValidationResult

interface IIsMarkingCodeAcceptableUC {
    fun execute(
        remoteValidationMode: Settings.RemoteCodeValidationMode,
        validationMode: Settings.CodeValidationMode,
        validationResult: ValidationResult?
    ): Boolean
}
