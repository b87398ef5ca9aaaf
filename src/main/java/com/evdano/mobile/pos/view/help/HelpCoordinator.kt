/*
 * Routes the help screen's three menu actions to their destinations by passing
 * HelpFragmentDirections to safeNavigate, and reports nav_help as the current destination.
 */
package com.evdano.mobile.pos.view.help

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.posnavigation.Coordinator

import javax.inject.Inject

class HelpCoordinator @Inject constructor(
        private val fragment: HelpFragment
) : Coordinator(), IHelpCoordinator {
    /**
     * Lazy, so the fragment's controller is looked up on first navigation rather than when the
     * coordinator is constructed.
     */
    override val navController by lazy { fragment.findNavController() }
    override val currentId = R.id.nav_help

    override fun openFeatureToggles() = safeNavigate(HelpFragmentDirections.openFeatureToggles())
    override fun openSupportChat() = safeNavigate(HelpFragmentDirections.openSupportChat())
    override fun openStoryBook() = safeNavigate(HelpFragmentDirections.openStorybook())

}
