/*
 * Navigates back from the connect screen by calling navigateUp inside the inherited safeNavigate
 * block.
 */
package com.evdano.mobile.pos.view.connection.connect.coordinator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNew
import com.evdano.mobile.posnavigation.Coordinator
import javax.inject.Inject

class ConnectCoordinator @Inject internal constructor(
    private val fragment: ConnectFragmentNew
) : Coordinator(), IConnectCoordinator {

    override val currentId: Int = R.id.nav_connect_fragment
    /**
     * Resolved lazily, so findNavController runs on first navigation rather than while the
     * fragment is being injected.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        safeNavigate {
            navigateUp()
        }
    }

}
