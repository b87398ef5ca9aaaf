/*
 * Models a state that is either still initializing or a Ready snapshot holding the operation,
 * contact, payment and connection flags, bonus and rounding results, and progress flags.
 */
package com.evdano.mobile.pos.view.payment.selection.data

import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque

sealed class State {
    object Initializing : State()

    data class Ready(
        val operation: Operation,
        val contact: Contact,
        val isDigitalChequeAvailable: Boolean,
        val isKktOnlineConnection: Boolean,
        val isAtolOnline: Boolean,
        val isNoAcquiring: Boolean,
        val isQrPaymentEnabled: Boolean,
        val isDiscountEnabled: Boolean,
        val bonusState: IChequeRepository.BonusState?,
        val hasBonusError: Boolean,
        val hasBonusNoConnectionError: Boolean,
        val roundedCheque: RoundedCheque?,
        val isPreDemandBonusesCalculationDone: Boolean,
        val isInProgress: Boolean,
        val isAdvanceButtonVisible: Boolean
    ) : State()

    /**
     * Unchecked cast: calling this while the state is Initializing throws ClassCastException, so
     * callers must already know the state is Ready.
     */
    fun requireReady(): Ready = this as Ready
}
