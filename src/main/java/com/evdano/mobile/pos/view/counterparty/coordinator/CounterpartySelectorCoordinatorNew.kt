/*
 * Handles navigation out of the counterparty selector screen. It opens the creation screen and
 * turns that screen's fragment result into a CounterpartyCreationResult. On close, it leaves the
 * selector and reports whether bonuses should open next. Both results travel as fragment results:
 * creation uses CREATE_COUNTERPARTY_REQUEST_KEY, which is passed into the navigation action, and
 * closing uses the return key taken from the selector's navigation arguments.
 */
package com.evdano.mobile.pos.view.counterparty.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragment
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragmentArgs
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragmentDirections
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

class CounterpartySelectorCoordinatorNew(
    private val fragment: CounterpartySelectorFragment,
) : Coordinator(),
    ICounterpartySelectorCoordinator {

    override val navController: NavController = fragment.findNavController()
    private val args by fragment.navArgs<CounterpartySelectorFragmentArgs>()

    //RESULT
    private val _createCounterpartyResult = FragmentResultWrapper(fragment, CREATE_COUNTERPARTY_REQUEST_KEY) {
        // Despite its name, this holds the whole Parcelable Counterparty stored under "payload",
        // and it is null if the bundle lacks that entry.
        val counterpartyId = it.getParcelable<Counterparty>("payload")
        ICounterpartySelectorCoordinator.CounterpartyCreationResult(counterpartyId)
    }
    override val counterpartyCreationResult: ResultWrapper<ICounterpartySelectorCoordinator.CounterpartyCreationResult>
        get() = _createCounterpartyResult

    override fun openCounterpartyCreationScreen() {
        // The destination receives the same request key the wrapper was built with, so the created
        // counterparty is routed back here.
        _createCounterpartyResult.launch {
            navController.navigate(
                CounterpartySelectorFragmentDirections.actionToCreateCounterparty(
                    CREATE_COUNTERPARTY_REQUEST_KEY
                )
            )
        }
    }

    fun openBonusScreen() {
        throw Exception("deprecated")
    }

    override fun close(goToBonuses: Boolean) {
        navController.popBackStack()

        var result = bundleOf(GO_TO_BONUSES_ARG to goToBonuses)

        // The result bundle carries only the GO_TO_BONUSES_ARG flag, so whoever listens on
        // args.returnKey receives true or false.
        fragment.setFragmentResult(args.returnKey, result)
    }

    /**
     * This overload closes without asking for the bonus screen.
     */
    fun close() {
        close(false)
    }

    companion object {
        const val CREATE_COUNTERPARTY_REQUEST_KEY = "CounterpartySelectorCoordinator_create_counterparty_request_key"
        const val GO_TO_BONUSES_ARG = "GO_TO_BONUSES_ARG"
    }
}
