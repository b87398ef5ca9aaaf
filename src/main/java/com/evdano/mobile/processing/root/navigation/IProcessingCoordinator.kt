/*
 * Lists the navigation actions the processing flow can request; ProcessingCoordinator implements
 * them.
 */
package com.evdano.mobile.processing.root.navigation

import com.evdano.mobile.posnavigation.ICoordinator

import java.math.BigDecimal

interface IProcessingCoordinator : ICoordinator {

    fun back()

    fun backToSale()

    fun openSettings()

    fun printHtmlDocument(html: String)

    fun openReauthDialog()

    /**
     * Both amounts are placed into the success route's path.
     */
    fun openSuccessScreen(
        isAdvance: Boolean,
        change: BigDecimal,
        income: BigDecimal
    )

}
