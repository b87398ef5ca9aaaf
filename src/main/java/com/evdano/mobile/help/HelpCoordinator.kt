/*
 * Turns each help-screen navigation request into a fixed navigation event sent through the
 * app-wide coordinator, so the screen never navigates by itself. Each method sends one singleton
 * event and returns nothing.
 */
package com.evdano.mobile.help

import com.evdano.mobile.login.OpenReloginDialog
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.storybook.api.OpenStorybook

import javax.inject.Inject

class HelpCoordinator @Inject constructor(
        private val appCoordinator: IAppCoordinator,
) : IHelpCoordinator {

    override fun openReauthDialog() {
        appCoordinator.send(OpenReloginDialog)
    }

    override fun openFeatureToggles() {
        appCoordinator.send(OpenFeatureToggles)
    }

    override fun openSupportChat() {
        appCoordinator.send(OpenSupportChat)
    }

    override fun openStoryBook() {
        appCoordinator.send(OpenStorybook)
    }
}
