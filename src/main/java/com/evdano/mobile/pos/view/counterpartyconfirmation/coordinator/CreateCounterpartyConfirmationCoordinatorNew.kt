/*
 * Routes navigation for the counterparty confirmation screen through the fragment's NavController,
 * which is resolved lazily on first call.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator

import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment

import javax.inject.Inject

class CreateCounterpartyConfirmationCoordinatorNew @Inject constructor(
    private val fragment: CreateCounterpartyConfirmationFragment
) : ICreateCounterpartyConfirmationCoordinator {

    private val navController by lazy { fragment.findNavController() }

    override fun back() {
        navController.navigateUp()
    }

    override fun navigateToChoosePayment() {
        // Pops everything above the choose-payment destination but keeps it; it returns false and
        // stays put if that destination isn't on the back stack.
        navController.popBackStack(R.id.nav_choose_payment_new, false)
    }


}
