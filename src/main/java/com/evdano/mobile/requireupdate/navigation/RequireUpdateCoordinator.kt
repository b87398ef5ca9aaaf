/*
 * Carries out those actions through a RequireUpdateFragment: back goes up via the fragment's nav
 * controller, and openUrl passes a parsed Uri to openBrowser.
 */
package com.evdano.mobile.requireupdate.navigation

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.common.openBrowser
import com.evdano.mobile.requireupdate.screen.RequireUpdateFragment

class RequireUpdateCoordinator(
    private val fragment: RequireUpdateFragment,
) : IRequireUpdateCoordinator {

    /**
     * Lazy, so the controller is looked up on the first back() call rather than at construction.
     */
    private val navController by lazy { fragment.findNavController() }

    override fun back() {
        navController.navigateUp()
    }

    override fun openUrl(url: String) {
        // If parsing throws, the method returns and nothing is opened.
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return
        fragment.requireContext().openBrowser(uri)
    }
}
