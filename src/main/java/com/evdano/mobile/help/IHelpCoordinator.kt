/*
 * Navigation actions the help screen asks for, kept behind an interface so they can be injected.
 */
package com.evdano.mobile.help

interface IHelpCoordinator {
    fun openReauthDialog()
    fun openFeatureToggles()
    fun openSupportChat()
    fun openStoryBook()
}
