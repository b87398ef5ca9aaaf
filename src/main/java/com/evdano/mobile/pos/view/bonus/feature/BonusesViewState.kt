/*
 * Describes the bonus screen as one of three states. Each state carries both radio button states,
 * so the earn or spend choice is kept while data loads, is ready or fails.
 */
package com.evdano.mobile.pos.view.bonus.feature

sealed class BonusesViewState {

    /**
     * Every amount and sum is held as a String rather than a number.
     */
    data class Ready(
        val earnBonusesState: RadioButtonState,
        val spendBonusesState: RadioButtonState,
        val bonusValueToEarn: String,
        val bonusValueToSpend: String,
        val bonusAccumulated: String,
        val bonusAvailable: String,
        val sumTitle: String,
        val totalSum: String,
        val totalSumNoDisc: String,
        val extraInfo: String,
        val warningState: WarningState
    ) : BonusesViewState()

    /**
     * Carries only the radio button states and the sum title.
     */
    data class Initializing(
        val earnBonusesState: RadioButtonState,
        val spendBonusesState: RadioButtonState,
        val sumTitle: String
    ) : BonusesViewState()

    /**
     * Carries the undiscounted total next to the error message.
     */
    data class Error(
        val earnBonusesState: RadioButtonState,
        val spendBonusesState: RadioButtonState,
        val message: String,
        val totalSumNoDisc: String
    ) : BonusesViewState()

    /**
     * None means no warning, and Show carries the warning text.
     */
    sealed class WarningState {
        object None : WarningState()
        data class Show(val message: String) : WarningState()
    }
}
