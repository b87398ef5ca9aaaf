/*
 * Carries out the viewer's navigation through the fragment's NavController. Closing only pops the
 * back stack. A deletion first posts an empty fragment result under the caller's key and then
 * pops. A return navigates to the local return action with the demand index.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class MsDemandViewerCoordinator(
    private val fragment: MsDemandViewerFragment,
    private val resultKey: String?
) : IMsDemandViewerCoordinator {

    /**
     * Lazy, so the controller is looked up on first use, when the fragment is attached, not when
     * the coordinator is built.
     */
    private val navController: NavController by lazy { fragment.findNavController() }

    override fun closeScreen(isOk: Boolean) {
        navController.popBackStack()
    }

    override fun operationDeletedCloseScreen() {
        // A null resultKey skips the result and only pops; the result is set before popping.
        resultKey?.let { result ->
            fragment.setFragmentResult(result, bundleOf())
        }
        navController.popBackStack()
    }

    override fun openReturn(demandIndex: String) {
        navController.navigate(MsDemandViewerFragmentDirections.actionDoReturn(demandIndex))
    }

}
