/*
 * Lets the sale position scanner screen leave by popping one back stack entry through the base
 * Coordinator's safeNavigate. The NavController is taken lazily from the fragment on first use.
 */
package com.evdano.mobile.pos.view.cheque.editor.coordinator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionScannerFragment
import com.evdano.mobile.posnavigation.Coordinator

class SalePositionScannerCoordinator(
        private val fragment: SalePositionScannerFragment
) : Coordinator(), ISalePositionScannerCoordinator {
    override val currentId: Int = R.id.nav_sale_position_code_scanner

    override val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        safeNavigate {
            popBackStack()
        }
    }
}
