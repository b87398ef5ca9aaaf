/*
 * Decides whether a demand operation may be sold by checking the validation results whose codes
 * appear in the operation's positions. A result passes only when its Kkt outcome fits the local
 * mode and its Piot status fits the remote mode. Results for codes outside the operation are
 * ignored, so an empty map, or one with no matching codes, yields true.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings.CodeValidationMode
import com.evdano.mobile.domain.Settings.RemoteCodeValidationMode
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import javax.inject.Inject

class IsCodeSellableUC @Inject constructor() : IIsCodeSellableUC {
    override suspend fun execute(
        remoteValidationMode: RemoteCodeValidationMode,
        validationMode: CodeValidationMode,
        operation: Operation.Demand,
        validationResults: Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>
    ): Boolean {
        // Flattens every position's codes into one list; a position whose code list is null
        // contributes nothing.
        val trackingCodes: List<FullTrackingCode> = operation.positions.flatMapTo(mutableListOf()) {
            it.fullTrackingCodes.orEmpty()
        }

        // Rejected results are found first, and the operation is sellable only if none of them
        // belongs to it. For example, a rejected result whose code is in no position leaves the
        // answer true.
        return validationResults
            .asSequence()
            .filterNot {
                isCodeAcceptable(
                    it.value,
                    validationMode,
                    remoteValidationMode
                )
            }.none { it.key.code in trackingCodes }
    }

    /**
     * A result is acceptable only when both the local and the remote checks pass.
     */
    private fun isCodeAcceptable(
        validationResult: ICodeValidationStateRepository.ValidationResult,
        codeValidationMode: CodeValidationMode,
        remoteCodeValidationMode: RemoteCodeValidationMode
    ): Boolean {
        // Все что не прошло валидацию, не проходит и затычку
        val isTrackingCodeAccepted =
            isAcceptable(validationResult.validationResultKkt, codeValidationMode)

        // Все что блочится не по логике из Настроек (прямо из ЧЗ),
        // То же не проходит и здесь
        val isTokenAccepted =
            validationResult.piotResult?.isAcceptable(remoteCodeValidationMode) ?: true

        // With no piotResult the remote side counts as accepted, so the local check alone decides.
        return isTrackingCodeAccepted && isTokenAccepted
    }

    /**
     * SALE_EVERYTHING accepts any local result, VERIFIED_ONLY accepts only Success, and
     * IGNORE_TIMED_OUT accepts Success or TimedOut.
     */
    private fun isAcceptable(
        validationResultKkt: ICodeValidationStateRepository.ValidationResultKkt,
        mode: CodeValidationMode
    ): Boolean {
        return when (mode) {
            CodeValidationMode.SALE_EVERYTHING -> true
            CodeValidationMode.VERIFIED_ONLY -> {
                validationResultKkt is ICodeValidationStateRepository.ValidationResultKkt.Success
            }
            CodeValidationMode.IGNORE_TIMED_OUT -> {
                validationResultKkt is ICodeValidationStateRepository.ValidationResultKkt.Success ||
                        validationResultKkt is ICodeValidationStateRepository.ValidationResultKkt.TimedOut
            }
        }
    }

    /**
     * DENY_SALE is rejected under every remote mode; any other status is judged by the remote
     * mode.
     */
    private fun PiotResult.isAcceptable(
        remoteCodeValidationMode: RemoteCodeValidationMode
    ): Boolean {
        val status = mark.piotCisStatus
        return when (status) {
            PiotCisStatus.DENY_SALE -> false
            else -> {
                when (remoteCodeValidationMode) {
                    RemoteCodeValidationMode.ALL -> {
                        true
                    }
                    // UNKNOWN passes here but not under CORRECT_MARKS_ONLY.
                    RemoteCodeValidationMode.WITHOUT_ERRORS -> {
                        status == PiotCisStatus.OK || status == PiotCisStatus.UNKNOWN
                    }
                    RemoteCodeValidationMode.CORRECT_MARKS_ONLY -> {
                        status == PiotCisStatus.OK
                    }
                    // Unlike WITHOUT_ERRORS, this mode accepts INVALID but rejects UNKNOWN.
                    RemoteCodeValidationMode.ALL_CHECKED -> {
                        status == PiotCisStatus.OK || status == PiotCisStatus.INVALID
                    }
                }
            }
        }
    }
}
