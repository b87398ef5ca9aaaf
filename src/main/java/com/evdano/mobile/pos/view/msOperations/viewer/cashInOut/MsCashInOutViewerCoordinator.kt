/*
 * Closes the cash in/out viewer after its operation is deleted, first posting an empty fragment
 * result when the caller supplied a key.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.posnavigation.Coordinator

class MsCashInOutViewerCoordinator(
    private val fragment: MsCashInOutViewerFragment,
    private val resultKey: String?
) : Coordinator(), IMsCashInOutViewerCoordinator {

    override val currentId: Int = R.id.nav_cash_in_out_viewer

    /**
     * Lazy, so findNavController runs on first navigation rather than when the coordinator is
     * built.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun operationDeletedCloseScreen() {
        safeNavigate {
            // A null key skips the result; otherwise listeners for that key get an empty bundle
            // before navigateUp.
            resultKey?.let { fragment.setFragmentResult(it, bundleOf()) }
            navigateUp()
        }
    }

}
