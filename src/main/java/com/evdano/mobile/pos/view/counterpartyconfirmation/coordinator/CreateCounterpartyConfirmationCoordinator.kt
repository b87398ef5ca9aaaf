/*
 * Maps the screen's navigation requests onto the fragment's NavController: going up one level, or
 * unwinding the back stack to choose-payment.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment

import javax.inject.Inject

class CreateCounterpartyConfirmationCoordinator @Inject constructor(
    private val fragment: CreateCounterpartyConfirmationFragment
) : ICreateCounterpartyConfirmationCoordinator {

    /**
     * Resolved on first navigation, so the fragment must be attached by then.
     */
    private val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        navController.navigateUp()
    }

    override fun navigateToChoosePayment() {
        // Passing false keeps the choose-payment destination itself and pops only the destinations
        // above it.
        navController.popBackStack(R.id.nav_choose_payment, false)
    }
}
