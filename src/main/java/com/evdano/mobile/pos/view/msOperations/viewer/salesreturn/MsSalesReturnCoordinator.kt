/*
 * Closes the sales return viewer screen through the fragment's NavController, which is resolved
 * lazily on first use.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.posnavigation.Coordinator

class MsSalesReturnCoordinator(
        private val fragment: MsSalesReturnViewerFragment,
        private val resultKey: String?
) : Coordinator(), IMsSalesReturnCoordinator {

    override val currentId: Int = R.id.nav_sale_return_viewer

    override val navController: NavController by lazy { fragment.findNavController() }

    override fun operationDeletedCloseScreen() {
        safeNavigate {
            // Posts an empty fragment result under resultKey before navigating up, so listeners
            // for that key hear of it. With a null key, it only navigates.
            if (resultKey != null) fragment.setFragmentResult(resultKey, bundleOf())
            navigateUp()
        }
    }

}
