/*
 * Turns the bonus screen's domain State into a BonusesViewState for display. The map method picks
 * one private mapper for each State subtype. Each mapper derives the earn and spend radio states
 * from earnBonusesSelected, reads titles and plural texts through the resource delegate, and
 * formats money with priceFormat. Only the Ready branch reads loaded bonus data. Initializing
 * works from the selection flag alone, and Error also uses the failure cause, its type and the
 * carried total.
 */
package com.evdano.mobile.pos.view.bonus.feature

import com.evdano.mobile.domain.utils.isNotZero
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.view.bonus.data.State
import javax.inject.Inject

class BonusesViewStateMapper @Inject internal constructor(
    private val resources: IPojoResourceDelegate,
    private val errorMapper: PosapErrorMapper
) {

    fun map(state: State): BonusesViewState = when (state) {
        is State.Initializing -> mapInitializing(state)
        is State.Ready -> mapReady(state)
        is State.Error -> mapError(state)
    }

    /**
     * Before data arrives there is no spend amount to test, so the two radios are simple opposites
     * and never DISABLED. The sum title already follows the chosen mode.
     */
    private fun mapInitializing(state: State.Initializing): BonusesViewState.Initializing {
        val earnBonusesRadioButtonState = if (state.earnBonusesSelected) {
            RadioButtonState.SELECTED
        } else {
            RadioButtonState.UN_SELECTED
        }
        val spendBonusesRadioButtonState = if (state.earnBonusesSelected) {
            RadioButtonState.UN_SELECTED
        } else {
            RadioButtonState.SELECTED
        }
        val totalTitle = if (state.earnBonusesSelected) {
            resources.getString(R.string.bonuses_total_title)
        } else {
            resources.getString(R.string.bonuses_total_with_discount_title)
        }

        return BonusesViewState.Initializing(
            earnBonusesState = earnBonusesRadioButtonState,
            spendBonusesState = spendBonusesRadioButtonState,
            sumTitle = totalTitle
        )
    }

    private fun mapError(state: State.Error): BonusesViewState.Error {
        // mapErrorDTO may return null, and then errorMessage stays null. The DTO's errorMessage
        // field wins over its error field.
        val errorTO = errorMapper.mapErrorDTO(state.cause)
        // The server's message is shown only for HTTP errors
        val errorMessage = errorTO
            ?.let { errorTO.errorMessage ?: errorTO.error }
            ?.takeIf { state.type == State.Error.Type.HTTP }

        val earnBonusesRadioButtonState = if (state.earnBonusesSelected) {
            RadioButtonState.SELECTED
        } else {
            RadioButtonState.UN_SELECTED
        }
        val spendBonusesRadioButtonState = if (state.earnBonusesSelected) {
            RadioButtonState.UN_SELECTED
        } else {
            RadioButtonState.SELECTED
        }
        // NETWORK uses a fixed string, HTTP uses the server text, and any other type gives null.
        // Every null falls back to the unknown-error string, for example an HTTP error whose DTO
        // has neither field.
        val title = when (state.type) {
            State.Error.Type.NETWORK -> resources.getString(R.string.bonuses_network_error)
            State.Error.Type.HTTP -> errorMessage
            else -> null
        } ?: resources.getString(R.string.bonuses_unknown_error)

        // The undiscounted sum comes from state.totalPrice, so the error view still shows the
        // cheque total.
        return BonusesViewState.Error(
            earnBonusesState = earnBonusesRadioButtonState,
            spendBonusesState = spendBonusesRadioButtonState,
            message = title,
            totalSumNoDisc = state.totalPrice.priceFormat()
        )
    }

    private fun mapReady(state: State.Ready): BonusesViewState.Ready {

        val bonusValueToSpend = state.data.spend.bonusValueToSpend
        // A zero spendable amount marks spending as unavailable, which drives both the spend radio
        // and the spend text below.
        val spendEnabled = bonusValueToSpend.isNotZero()

        val earnBonusesRadioButtonState: RadioButtonState
        val spendBonusesRadioButtonState: RadioButtonState
        // The cases are checked in order. Earning with something to spend gives SELECTED and
        // UN_SELECTED. Earning with zero to spend disables the spend radio. Spend mode gives
        // UN_SELECTED and SELECTED even when spendEnabled is false.
        when {
            state.earnBonusesSelected && spendEnabled -> {
                earnBonusesRadioButtonState = RadioButtonState.SELECTED
                spendBonusesRadioButtonState = RadioButtonState.UN_SELECTED
            }
            state.earnBonusesSelected -> {
                earnBonusesRadioButtonState = RadioButtonState.SELECTED
                spendBonusesRadioButtonState = RadioButtonState.DISABLED
            }
            else -> {
                earnBonusesRadioButtonState = RadioButtonState.UN_SELECTED
                spendBonusesRadioButtonState = RadioButtonState.SELECTED
            }
        }

        // This text is filled only in spend mode when spend.bonusValueToEarn is non-zero, and is
        // empty otherwise. The same toInt value is passed as the plural quantity and as the format
        // argument.
        val bonusEarnedAfterPaymentText = if (!state.earnBonusesSelected && !state.data.spend.bonusValueToEarn.isZero()) {
            resources.getQuantityString(
                R.plurals.bonuses_earned_after_payment,
                state.data.spend.bonusValueToEarn.toInt(),
                state.data.spend.bonusValueToEarn.toInt()
            )
        } else ""
        // Example: a bonusValueToSpend of 0 gives the spend-unavailable string with no sign, while
        // a non-zero amount gets a leading minus before its plural text.
        val bonusValueToSpendText = when {
            spendEnabled -> "-${resources.getQuantityString(
                R.plurals.bonuses_quantity,
                state.data.spend.bonusValueToSpend.toInt(),
                state.data.spend.bonusValueToSpend.toInt()
            )}"
            else -> {
                resources.getString(R.string.bonuses_spend_unavailable)
            }
        }
        // The earn text always gets a plus sign and reads data.earn, while the spend-side values
        // come from data.spend.
        val bonusValueToEarnText = "+${resources.getQuantityString(
            R.plurals.bonuses_quantity,
            state.data.earn.bonusValueToEarn.toInt(),
            state.data.earn.bonusValueToEarn.toInt()
        )}"
        val agentBonusBalanceText = resources.getQuantityString(
            R.plurals.bonuses_quantity,
            state.data.earn.agentBonusBalance.toInt(),
            state.data.earn.agentBonusBalance.toInt()
        )
        // Unlike bonusValueToSpendText, this has no sign and no unavailable fallback, so a zero
        // amount still goes through the plural resource.
        val spendBonusQuantityText = resources.getQuantityString(
            R.plurals.bonuses_quantity,
            state.data.spend.bonusValueToSpend.toInt(),
            state.data.spend.bonusValueToSpend.toInt()
        )

        val totalTitle = if (state.earnBonusesSelected) {
            resources.getString(R.string.bonuses_total_title)
        } else {
            resources.getString(R.string.bonuses_total_with_discount_title)
        }
        // In earn mode the total is the undiscounted cheque sum, the same value as totalSumNoDisc.
        // In spend mode it is spend.valueToPay.
        val totalValueToPay = if (state.earnBonusesSelected) state.data.earn.chequeSumWithoutDiscount
        else state.data.spend.valueToPay

        val chequeSumWithoutDiscount = state.data.earn.chequeSumWithoutDiscount

        // The recalculation warning text follows the currently selected mode.
        val warningState = if (state.needToShowBonusesRecalculatedWarning) {
            val messageId = if (state.earnBonusesSelected) {
                R.string.bonuses_earn_recalculation_warning
            } else {
                R.string.bonuses_spend_recalculation_warning
            }
            BonusesViewState.WarningState.Show(resources.getString(messageId))
        } else {
            BonusesViewState.WarningState.None
        }

        return BonusesViewState.Ready(
            earnBonusesState = earnBonusesRadioButtonState,
            spendBonusesState = spendBonusesRadioButtonState,
            bonusValueToEarn = bonusValueToEarnText,
            bonusValueToSpend = bonusValueToSpendText,
            bonusAccumulated = agentBonusBalanceText,
            bonusAvailable = spendBonusQuantityText,
            sumTitle = totalTitle,
            totalSum = totalValueToPay.priceFormat(),
            totalSumNoDisc = chequeSumWithoutDiscount.priceFormat(),
            extraInfo = bonusEarnedAfterPaymentText,
            warningState = warningState
        )
    }
}
