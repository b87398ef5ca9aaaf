/*
 * Implements the store-rate navigation contract over the fragment's NavController. Opening inner
 * rate passes a result key to the destination. Results returned under that key surface through
 * innerRateResultFlow.
 */
package com.evdano.mobile.rate.ui.storerate.coordinator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.rate.ui.storerate.StoreRateFragment
import com.evdano.mobile.rate.ui.storerate.StoreRateFragmentDirections
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoreRateCoordinator @Inject constructor(
    fragment: StoreRateFragment
) : IStoreRateCoordinator {

    /**
     * Looked up on the first navigation call rather than in the constructor.
     */
    private val navController: NavController by lazy {
        fragment.findNavController()
    }

    /**
     * The handler lambda is empty. The key here must stay equal to the one passed to the
     * inner-rate action.
     */
    private val innerRateResultImpl = FragmentResultWrapper<Unit>(fragment, INNER_RATE_RESULT_KEY) { }

    override val innerRateResultFlow: Flow<Unit> = innerRateResultImpl.observeResult()

    override fun back() {
        navController.navigateUp()
    }

    override fun openInnerRate() {
        navController.navigate(StoreRateFragmentDirections.actionToInnerRate(INNER_RATE_RESULT_KEY))
    }

    companion object {
        private const val INNER_RATE_RESULT_KEY = "INNER_RATE_RESULT_KEY"
    }
}
