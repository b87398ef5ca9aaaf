/*
 * Drives navigation out of the counterparty selector. It opens the creation screen through a
 * fragment-result wrapper and turns the returned bundle into a creation result. On close it hands
 * a go-to-bonuses flag back under the return key from the fragment's arguments before popping. It
 * can also return to the sale screen, and it sends debt repayment through the app coordinator
 * instead of the local NavController.
 */
package com.evdano.mobile.pos.view.counterparty.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evdano.mobile.debt.FeatureDebtRoute
import com.evdano.mobile.debt.OpenFeatureDebt
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragment
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragmentArgs
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

class CounterpartySelectorCoordinator(
    private val fragment: CounterpartySelectorFragment,
    private val appCoordinator: IAppCoordinator,
) : Coordinator(), ICounterpartySelectorCoordinator {

    override val currentId: Int = R.id.nav_counterparty_select

    override val navController: NavController = fragment.findNavController()
    private val args: CounterpartySelectorFragmentArgs by fragment.navArgs()

    /**
     * The bundle must hold a Counterparty under RESULT_COUNTERPARTY, and a missing value fails the
     * non-null cast.
     */
    private val _createCounterpartyResult = FragmentResultWrapper(fragment, CREATE_COUNTERPARTY_REQUEST_KEY) {
        val counterparty = it.getSerializable(RESULT_COUNTERPARTY) as Counterparty
        ICounterpartySelectorCoordinator.CounterpartyCreationResult(counterparty)
    }

    override val counterpartyCreationResult: ResultWrapper<ICounterpartySelectorCoordinator.CounterpartyCreationResult>
        get() = _createCounterpartyResult

    override fun openCounterpartyCreationScreen() {
        // The request key is passed to the creation screen so that its reply reaches this
        // wrapper's listener.
        _createCounterpartyResult.launch {
            safeNavigate(
                CounterpartySelectorFragmentDirections.actionToCreateCounterparty(
                    CREATE_COUNTERPARTY_REQUEST_KEY
                )
            )
        }
    }

    override fun close(goToBonuses: Boolean) {
        safeNavigate {
            // The result is set before popping so the caller listening on args.returnKey receives
            // the flag when it resumes.
            fragment.setFragmentResult(
                requestKey = args.returnKey,
                result = bundleOf(GO_TO_BONUSES_ARG to goToBonuses)
            )
            popBackStack()
        }
    }

    override fun backToSale() {
        safeNavigate {
            // false keeps the sale destination on the stack and removes only the screens above it.
            popBackStack(R.id.nav_sale, false)
        }
    }

    override fun openDebtRefund(counterpartyIndex: String, counterpartySyncId: String) {
        // Debt repayment belongs to another feature, so it goes through the app-level coordinator
        // rather than this NavController.
        appCoordinator.send(
            OpenFeatureDebt(
                FeatureDebtRoute.DebtRepayment(
                    counterpartyIndex,
                    counterpartySyncId,
                )
            )
        )
    }

    companion object {
        const val CREATE_COUNTERPARTY_REQUEST_KEY =
            "CounterpartySelectorCoordinator_create_counterparty_request_key"
        const val RESULT_COUNTERPARTY = "RESULT_COUNTERPARTY"
        const val GO_TO_BONUSES_ARG = "GO_TO_BONUSES_ARG"
    }

}
