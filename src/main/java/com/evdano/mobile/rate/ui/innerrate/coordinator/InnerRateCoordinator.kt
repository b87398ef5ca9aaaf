/*
 * Carries out the screen's navigation for one fragment: back pops the navigation stack, and finish
 * first posts an empty fragment result under the given key, then goes back.
 */
package com.evdano.mobile.rate.ui.innerrate.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.rate.ui.innerrate.InnerRateFragment

class InnerRateCoordinator(
    private val fragment: InnerRateFragment,
    private val resultKey: String
) : IInnerRateCoordinator {

    /**
     * Looked up lazily on first use, so the coordinator can be built before the fragment is
     * attached to navigation.
     */
    private val navController: NavController by lazy {
        fragment.findNavController()
    }

    override fun back() {
        navController.navigateUp()
    }

    override fun finish() {
        fragment.setFragmentResult(resultKey, bundleOf())
        back()
    }
}
