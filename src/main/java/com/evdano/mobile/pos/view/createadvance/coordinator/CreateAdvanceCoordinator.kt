/*
 * Drives the create-advance screen's navigation through the fragment's NavController, which is
 * looked up lazily on first use rather than at injection. Both moves go through the base class's
 * safeNavigate.
 */
package com.evdano.mobile.pos.view.createadvance.coordinator

import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator

import javax.inject.Inject

class CreateAdvanceCoordinator @Inject constructor(private val fragment: CreateAdvanceFragment) : Coordinator(), ICreateAdvanceCoordinator {

    override val currentId = R.id.nav_create_advance
    /**
     * Resolved on first navigation, so the fragment must be attached to a navigation host by then.
     */
    override val navController by lazy { fragment.findNavController() }

    override fun back() = safeNavigate { navigateUp() }

    /**
     * The choose-payment action is given a null argument here.
     */
    override fun openChoosePayment() =
        safeNavigate(CreateAdvanceFragmentDirections.actionToChoosePayment(null))
}
