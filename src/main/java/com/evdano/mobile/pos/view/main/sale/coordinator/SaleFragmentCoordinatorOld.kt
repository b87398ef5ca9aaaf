/*
 * Routes the sale screen's actions to other destinations and activities, and exposes the results
 * some of them send back. Most in-graph moves first check that the current destination matches
 * nav_sale, so a call made while another destination is showing is ignored instead of navigating.
 * Marking scan, validation and rating go through FragmentResultWrapper objects registered on the
 * parent fragment: each navigate call runs inside its wrapper's launch, and callers read the
 * outcome through the matching getter. The wrappers are built at construction, so
 * requireParentFragment throws unless the fragment already has a parent by then.
 */
package com.evdano.mobile.pos.view.main.sale.coordinator

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.domain.Id
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.isDestinationIn
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddActivity
import com.evdano.mobile.pos.view.main.sale.SaleFragment
import com.evdano.mobile.pos.view.onboarding.kktregistration.KktRegOnboardingActivity
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.mobile.rate.ui.api.IShowDialog

@Deprecated(message = "Use SaleFragmentCoordinator")
class SaleFragmentCoordinatorOld(
        private val fragment: SaleFragment,
        private val showRateDialog: IShowDialog
) : Coordinator(), ISaleFragmentCoordinator {

    /**
     * The NavController is found on first use, not at construction.
     */
    private val navController by lazy { fragment.findNavController() }

    /**
     * Listens under the "MarkingScanResult" key and turns the bundle's assortmentId entry into a
     * MarkingScannerResult.
     */
    private val markingScannerFragment = FragmentResultWrapper<MarkingScannerResult>(fragment.requireParentFragment(), "MarkingScanResult") {
        MarkingScannerResult(
                it.getSerializable("assortmentId") as Id
        )
    }
    
    /**
     * Success depends only on whether the bundle contains processingResult; the entry's value is
     * never read.
     */
    private val validationFragment = FragmentResultWrapper<ValidationResult>(fragment.requireParentFragment(), "mainProcessingRequestKey") {
        ValidationResult(
                isSuccess = it.containsKey("processingResult")
        )
    }
    
    // null when the rate dialog was closed without a choice
    private val ratingFragment = FragmentResultWrapper<Boolean?>(fragment.requireParentFragment(), "show_rate_dialog") {
        // The key is checked first because getBoolean returns false for a missing key, which could
        // not be told apart from a real "no".
        if (it.containsKey("user_choice_result")) {
            it.getBoolean("user_choice_result")
        } else {
            null
        }
    }

    override fun createProduct() {
        if (!checkDestination())
            return

        navController.navigate(MainSaleFragmentDirections.actionMainCreateProduct(""))
    }

    /**
     * Starts a separate activity rather than a graph destination, so no nav_sale check applies;
     * the index and weight flag travel as intent extras.
     */
    override fun openPositionAddScreen(assortmentIndex: String, isWeight: Boolean) {
        fragment.requireContext().startActivity(
                Intent(fragment.requireActivity(), PositionAddActivity::class.java)
                        .putExtras(bundleOf(
                                "assortmentIndex" to assortmentIndex,
                                "assortmentWeight" to isWeight
                        ))
        )
    }

    override fun showMarkingAssortmentScanScreen(assortmentId: Id) {
        if (!checkDestination())
            return

        // The navigate call runs inside launch, which ties the scanner's result to
        // markingScannerFragment.
        markingScannerFragment.launch {
            navController.navigate(MainSaleFragmentDirections.actionToMarkingAssortment(assortmentId, MarkingScannerMode.SALES_ADD_CODE))
        }
    }

    override fun getObserveMarkingAssortmentScanResults(): ResultWrapper<MarkingScannerResult> = markingScannerFragment
    
    override fun navigateToSaleValidationPreloader() {
        if(!checkDestination()) return
        validationFragment.launch {
            navController.navigate(MainSaleFragmentDirections.actionSaleToRetailProcessing(RetailProcessingData.Validate.ValidateSale))
        }
    }
    
    override fun getSaleValidationPreloaderResult(): ResultWrapper<ValidationResult> = validationFragment
    
    /**
     * Like the position-add activity, this is started without the nav_sale check.
     */
    override fun openKktOnboarding() {
        fragment.requireContext().startActivity(Intent(fragment.requireContext(), KktRegOnboardingActivity::class.java))
    }

    override fun openCheque() {
        if (!checkDestination())
            return

        navController.navigate(MainSaleFragmentDirections.actionOpenCheck())
    }

    override fun openCodeError(title: Int, description: Int) {
        if (!checkDestination())
            return

        navController.navigate(MainSaleFragmentDirections.actionMainToCodeError(title, description))
    }

    override fun openChoosePayment() {
        if (!checkDestination())
            return

        navController.navigate(
                MainSaleFragmentDirections.actionMainChoosePaymentOld("ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY", StartingBonusType.UNDEFINED)
        )
    }

    override fun createAdvance() {
        if (!checkDestination())
            return
        
        navController.navigate(MainSaleFragmentDirections.actionCreateAdvance())
    }
    
    /**
     * Delegates to isDestinationIn with nav_sale; each guarded method returns silently when this
     * is false.
     */
    private fun checkDestination() = navController.isDestinationIn(R.id.nav_sale)
    
    override fun getRateResult(): ResultWrapper<Boolean?> = ratingFragment
    
    override fun openRate() {
        if (!checkDestination())
            return
        
        ratingFragment.launch {
            // The dialog is shown through IShowDialog with this controller and the rate graph
            // direction, inside launch so that the user's choice reaches ratingFragment.
            showRateDialog.show(navController, MainSaleFragmentDirections.actionToRateGraph())
        }
    }
    
    override fun goToSettingsNonMenu() {
    }
}
