/*
 * Navigation for the sale position code list screen. back pops a single entry, and openScanner
 * follows the generated list-to-scanner action, passing the assortment id and scanner mode as
 * arguments.
 */
package com.evdano.mobile.pos.view.cheque.editor.coordinator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionCodeListFragment
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionCodeListFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator

class SalePositionCodeListCoordinator(
        private val fragment: SalePositionCodeListFragment
) : Coordinator(), ISalePositionCodeListCoordinator {
    override val currentId: Int = R.id.nav_sale_marking_list

    /**
     * Resolved lazily from the fragment on first navigation, so the fragment must be inside a
     * NavHost by then.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        safeNavigate {
            popBackStack()
        }
    }

    override fun openScanner(assortmentId: BaseId, scannerMode: PositionTrackingCodeScannerMode) {
        safeNavigate(SalePositionCodeListFragmentDirections.actionListToMarkScan(assortmentId, scannerMode))
    }
}
