/*
 * Declares the three help-screen navigations that HelpCoordinator implements.
 */
package com.evdano.mobile.pos.view.help

import com.evdano.mobile.posnavigation.ICoordinator

interface IHelpCoordinator : ICoordinator {
    fun openFeatureToggles()
    fun openStoryBook()
    fun openSupportChat()
}
