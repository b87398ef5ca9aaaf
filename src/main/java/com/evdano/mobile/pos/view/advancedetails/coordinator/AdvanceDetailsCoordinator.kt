/*
 * Links the advance-details fragment to navigation. Closing goes up one destination, and refund
 * opens the refund screen with the advance id. The deletion case first posts an empty fragment
 * result under resultKey and then closes, so whoever listens on that key learns the operation is
 * gone.
 */
package com.evdano.mobile.pos.view.advancedetails.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragment
import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator

class AdvanceDetailsCoordinator(
    private val fragment: AdvanceDetailsFragment,
    private val resultKey: String
) : Coordinator(),
    IAdvanceDetailsCoordinator {

    override val currentId: Int = R.id.nav_advance_details

    /**
     * Lazy, so the controller is looked up only at the first navigation call, after the fragment
     * is attached, not during construction.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun operationDeletedCloseScreen() {
        // The result must be set before closeScreen; the empty bundle carries no data, only the
        // signal on resultKey.
        fragment.setFragmentResult(resultKey, bundleOf())
        closeScreen()
    }

    override fun closeScreen() {
        safeNavigate { navigateUp() }
    }

    override fun navigateToRefund(advanceId: String) {
        safeNavigate(AdvanceDetailsFragmentDirections.actionToAdvanceRefund(advanceId))
    }
}
