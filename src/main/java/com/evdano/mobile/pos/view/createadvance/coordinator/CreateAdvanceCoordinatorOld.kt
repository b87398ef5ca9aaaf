/*
 * Handles navigation for the advance-creation fragment: back steps up one destination, and
 * openChoosePayment pushes the old choose-payment screen.
 */
package com.evdano.mobile.pos.view.createadvance.coordinator

import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator
import javax.inject.Inject

@Deprecated(message = "Use CreateAdvanceCoordinator")
class CreateAdvanceCoordinatorOld @Inject constructor(
    private val fragment: CreateAdvanceFragment
) : Coordinator(), ICreateAdvanceCoordinator {
    /**
     * Overrides the base Coordinator's controller; it is lazy, so findNavController is called on
     * first navigation rather than when the coordinator is built.
     */
    override val navController by lazy { fragment.findNavController() }

    override fun back() {
        navController.navigateUp()
    }

    override fun openChoosePayment() {
        navController.navigate(CreateAdvanceFragmentDirections.actionToChoosePaymentOld(null))
    }
}
