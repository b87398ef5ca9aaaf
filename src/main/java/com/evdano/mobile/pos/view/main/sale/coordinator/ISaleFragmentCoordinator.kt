/*
 * Declares the sale screen's navigation contract: methods that open other screens or dialogs, plus
 * accessors for result wrappers. Flows that return data come in pairs, where a launching call such
 * as navigateToSaleValidationPreloader goes with a getter such as getSaleValidationPreloaderResult
 * that exposes what the opened screen sends back.
 */
package com.evdano.mobile.pos.view.main.sale.coordinator

import androidx.annotation.StringRes
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.pos.components.trackingcodeparser.TrackingType

interface ISaleFragmentCoordinator : ICoordinator {

    fun createProduct()

    fun openPositionAddScreen(assortmentIndex: String, isWeight: Boolean)

    fun showMarkingAssortmentScanScreen(assortmentId: BaseId, trackingType: TrackingType)

    val observeMarkingAssortmentScanResults: ResultWrapper<MarkingScannerResult>

    fun navigateToSaleValidationPreloader()

    fun getSaleValidationPreloaderResult(): ResultWrapper<ValidationResult>

    fun openCheque()

    fun openCodeError(@StringRes title: Int, @StringRes description: Int)

    fun openChoosePayment()

    fun createAdvance()

    fun openCustomersList()

    fun getRateResult(): ResultWrapper<Boolean?>

    fun goToSettingsNonMenu()

    fun goToBrowser(link: String)

    fun openPiotDiagnostics()

    fun openRate()
}
