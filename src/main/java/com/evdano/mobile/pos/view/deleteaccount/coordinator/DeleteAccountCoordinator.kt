/*
 * Moves the delete-account screen back one destination through the navigation controller of its
 * fragment.
 */
package com.evdano.mobile.pos.view.deleteaccount.coordinator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.view.deleteaccount.DeleteAccountFragment
import javax.inject.Inject

class DeleteAccountCoordinator @Inject constructor(
    private val fragment: DeleteAccountFragment
) : IDeleteAccountCoordinator {
    /**
     * Resolved lazily on the first back() call, so by then the fragment must already sit inside a
     * navigation host.
     */
    private val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        navController.navigateUp()
    }
}
