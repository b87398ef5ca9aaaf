/*
 * Drives navigation from the counterparty confirmation fragment: back steps up one destination,
 * while the payment route pops back to the old choose-payment screen.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator

import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment
import javax.inject.Inject

@Deprecated(message = "Use CreateCounterpartyConfirmationCoordinator")
class CreateCounterpartyConfirmationCoordinatorOld @Inject constructor(
    private val fragment: CreateCounterpartyConfirmationFragment
) : ICreateCounterpartyConfirmationCoordinator {
    private val navController by lazy { fragment.findNavController() }

    override fun back() {
        navController.navigateUp()
    }

    override fun navigateToChoosePayment() {
        // Passing false keeps nav_choose_payment_old on the stack, so that screen becomes the one
        // shown.
        navController.popBackStack(R.id.nav_choose_payment_old, false)
    }
}
