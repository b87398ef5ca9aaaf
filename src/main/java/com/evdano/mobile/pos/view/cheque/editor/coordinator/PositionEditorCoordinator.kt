/*
 * Carries out the position editor's navigation through the Navigation component, wrapping every
 * route in the base Coordinator's safeNavigate. Closing pops the editor destination itself off the
 * back stack. The delete variant first posts a fragment result, so the screen below can learn that
 * the position was removed.
 */
package com.evdano.mobile.pos.view.cheque.editor.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode
import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragment
import com.evdano.mobile.pos.view.cheque.editor.fragment.PositionEditorFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator

class PositionEditorCoordinator(private val fragment: PositionEditorFragment)
    : Coordinator(), IPositionEditorCoordinator {
    override val currentId: Int = R.id.nav_edit_assortment

    /**
     * Resolved lazily on first use, so the fragment must already be inside a NavHost by then, or
     * findNavController throws.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun closeScreen() {
        safeNavigate {
            popBackStack(R.id.nav_edit_assortment, true)
        }
    }

    override fun closeScreenAfterDelete() {
        safeNavigate {
            // The result is set before popping, so a listener registered under this request key
            // receives PositionDeleted set to true.
            fragment.setFragmentResult(
                    "PositionEditorRequestKey",
                    bundleOf(
                            "PositionDeleted" to true
                    )
            )
            popBackStack(R.id.nav_edit_assortment, true)
        }
    }

    override fun openScanner(assortmentId: BaseId, scannerMode: PositionTrackingCodeScannerMode) {
        safeNavigate(PositionEditorFragmentDirections.actionEditToMarkScan(assortmentId, scannerMode))
    }

    override fun openCodeList() {
        safeNavigate(PositionEditorFragmentDirections.actionEditToMarkList())
    }
}
