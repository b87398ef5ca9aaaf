/*
 * Carries out processing navigation in two ways. Five actions send a command object to the
 * app-level coordinator. openSuccessScreen instead navigates the local NavHostController to a
 * Success route built from its arguments and removes the progress destination. Each call performs
 * exactly one send or one navigate.
 */
package com.evdano.mobile.processing.root.navigation

import androidx.navigation.NavHostController

import com.evdano.mobile.login.OpenReloginDialog
import com.evdano.mobile.navigation.BackToChoosePayment
import com.evdano.mobile.navigation.BackToSale
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.navigation.OpenSettings
import com.evdano.mobile.navigation.PrintHtmlDocument

import java.math.BigDecimal

class ProcessingCoordinator(
    private val navController: NavHostController,
    private val appCoordinator: IAppCoordinator
) : IProcessingCoordinator {

    override fun back() {
        // Back goes to payment choice through the app coordinator rather than popping this
        // controller's back stack.
        appCoordinator.send(BackToChoosePayment)
    }

    override fun backToSale() {
        appCoordinator.send(BackToSale)
    }

    override fun openSettings() {
        appCoordinator.send(OpenSettings)
    }

    override fun printHtmlDocument(html: String) {
        appCoordinator.send(PrintHtmlDocument(html))
    }

    /**
     * The reauth request maps to the login module's OpenReloginDialog command.
     */
    override fun openReauthDialog() {
        appCoordinator.send(OpenReloginDialog)
    }

    override fun openSuccessScreen(isAdvance: Boolean, change: BigDecimal, income: BigDecimal) {
        navController.navigate(
            ProcessingRoutes.Success(
                isAdvance = isAdvance,
                change = change,
                income = income,
            ).route
        ) {
            // Popping the progress route inclusively means back from the success screen does not
            // land on processing/progress, because Success replaces it on the stack.
            popUpTo(ProcessingRoutes.Processing.route) {
                inclusive = true
            }
        }
    }

}
