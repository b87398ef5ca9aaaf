/*
 * Turns the create-counterparty screen's three exits into navigation, each run through
 * safeNavigate. finish returns the created Counterparty as a fragment result under a fixed request
 * key, bundled as RESULT_COUNTERPARTY, then navigates up; back just navigates up;
 * navigateToConfirmation moves forward via the generated directions action carrying the new
 * counterparty data.
 */
package com.evdano.mobile.pos.view.createcounterparty.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragment
import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator
import javax.inject.Inject

class CreateCounterpartyCoordinator @Inject constructor(
    private val fragment: CreateCounterpartyFragment,
    private val requestKey: String
) : Coordinator(), ICreateCounterpartyCoordinator {

    override val currentId: Int = R.id.nav_create_counterparty

    /**
     * Resolved lazily, so the fragment's NavController is looked up on first navigation rather
     * than when the coordinator is injected.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun finish(result: Counterparty) {
        safeNavigate {
            // The result is set before navigateUp, while this fragment is still the current
            // destination.
            fragment.setFragmentResult(
                requestKey = "CounterpartySelectorCoordinator_create_counterparty_request_key",
                result = bundleOf("RESULT_COUNTERPARTY" to result)
            )

            navigateUp()
        }
    }

    override fun back() {
        safeNavigate {
            navigateUp()
        }
    }

    override fun navigateToConfirmation(counterpartyData: NewCounterpartyCreationData) {
        safeNavigate(CreateCounterpartyFragmentDirections.actionToConfirmation(counterpartyData))
    }
}
