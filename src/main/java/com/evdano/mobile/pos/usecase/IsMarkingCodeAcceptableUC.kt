/*
 * Decides whether a scanned marking code may be sold by combining the local KKT verdict with an
 * optional remote PIOT verdict, both delegated to injected checkers. A missing validation result
 * is rejected, and both verdicts must pass.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Settings
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.pos.model.ValidationResult

import javax.inject.Inject

internal class IsMarkingCodeAcceptableUC @Inject constructor(
    private val isKktResultAcceptableUC: IIsKktResultAcceptableUC,
    private val isPiotResultAcceptableUC: IIsPiotResultAcceptableUC,
) : IIsMarkingCodeAcceptableUC {

    override fun execute(
        remoteValidationMode: Settings.RemoteCodeValidationMode,
        validationMode: Settings.CodeValidationMode,
        validationResult: ValidationResult?
    ): Boolean {
        validationResult ?: return false
        val isKktResultAcceptable = isKktResultAcceptableUC.isAcceptable(validationResult.validationResultKkt, validationMode)
        // A null piotResult means no remote check is present, so it counts as passed and the KKT
        // verdict alone decides.
        val isPiotResultAcceptable =
            validationResult.piotResult?.let {
                isPiotResultAcceptableUC.isAcceptable(it, remoteValidationMode)
            } ?: true
        return isKktResultAcceptable && isPiotResultAcceptable
    }
}
