/*
 * Declares a closed set of effect values: every implementation of the sealed interface is nested
 * here, so a Kotlin `when` over Effect can be exhaustive without an else branch. Cases with a
 * payload are data classes, which get structural equality and copy; cases without one are
 * singleton objects, compared by identity.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.repository.FailedValidatorState
import com.evdano.mobile.pos.view.cheque.data.BonusState
import java.math.BigDecimal

sealed interface Effect {
    /**
     * Pairs the demand operation with a boolean map keyed by String and a list of tracking rules;
     * equality compares all three, including map contents.
     */
    data class GotOperation(
        val operation: Operation.Demand,
        val chesniiRequiredFlags: Map<String, Boolean>,
        val minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>,
    ) : Effect

    /**
     * Holds the support flag, the mode and the per-key results; an empty results map is still a
     * valid value.
     */
    data class GotValidationResults(
        val isValidationSupported: Boolean,
        val validationMode: Settings.CodeValidationMode,
        val validationResults: Map<CodeValidationKey, ValidationResult>,
    ) : Effect

    object CommentCleared : Effect
    object PrepaidEditError : Effect
    data class EditComment(val text: String?) : Effect
    data class EditDiscount(val discount: BigDecimal) : Effect
    object DiscountAutocorrection : Effect
    object IncOngoing : Effect
    object DecOngoing : Effect
    data class EditPosition(val assortmentIndex: String, val positionIndex: Int) : Effect
    data class SelectCounterparty(val currentIndex: String?) : Effect
    object BonusError : Effect
    data class EditBonus(val bonus: TransactionType) : Effect
    /**
     * A null bonusState is accepted.
     */
    data class SetBonusState(val bonusState: BonusState?) : Effect
    object Payment : Effect
    object DeleteChequeRequest : Effect
    data class ValidationFailure(val failure: FailedValidatorState) : Effect
    object ClickWhileValidationFailed : Effect
    object PaymentWithValidationError : Effect
    object PaymentDuringValidation : Effect
}
