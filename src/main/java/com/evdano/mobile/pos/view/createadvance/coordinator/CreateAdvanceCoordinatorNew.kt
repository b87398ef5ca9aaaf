/*
 * Drives navigation from the create-advance screen through the Coordinator base class, which gets
 * this screen's destination id and a lazily resolved NavController; both back and forward moves go
 * through safeNavigate.
 */
package com.evdano.mobile.pos.view.createadvance.coordinator

import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragment
import com.evdano.mobile.pos.view.createadvance.CreateAdvanceFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator

import javax.inject.Inject

class CreateAdvanceCoordinatorNew @Inject constructor(
    private val fragment: CreateAdvanceFragment
) : Coordinator(), ICreateAdvanceCoordinator {

    override val currentId = R.id.nav_create_advance
    override val navController by lazy { fragment.findNavController() }

    override fun back() {
        safeNavigate {
            navigateUp()
        }
    }

    override fun openChoosePayment() {
        // The action's argument is passed as null when opening choose-payment.
        safeNavigate(CreateAdvanceFragmentDirections.actionToChoosePaymentNew(null))
    }
}
