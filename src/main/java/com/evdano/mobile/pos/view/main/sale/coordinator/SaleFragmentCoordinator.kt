/*
 * Implements the sale screen's navigation by turning each request into a navigation-graph action,
 * an activity start or a message to the app-level coordinator, mostly wrapped in safeNavigate.
 * Three flows return data: the marking scanner, the validation preloader and the rate dialog. Each
 * has a FragmentResultWrapper with its own request key, registered on the parent fragment of
 * SaleFragment, and a lambda that maps the returned Bundle to a typed value. The navigation call
 * runs inside that wrapper's launch block, and the matching getter hands out the same wrapper.
 */
package com.evdano.mobile.pos.view.main.sale.coordinator

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.markingpiot.OpenPiotDiagnostics
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.navigation.OpenSettings
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.openBrowser
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddActivity
import com.evdano.mobile.pos.view.main.sale.SaleFragment
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.mobile.rate.ui.api.IShowDialog
import com.evdano.pos.components.trackingcodeparser.TrackingType

class SaleFragmentCoordinator(
    private val fragment: SaleFragment,
    private val showRateDialog: IShowDialog,
    private val appCoordinator: IAppCoordinator,
) : Coordinator(), ISaleFragmentCoordinator {

    override val currentId: Int = R.id.nav_sale

    /**
     * Resolved lazily, so the NavController is looked up from the fragment on first navigation
     * rather than when the coordinator is constructed.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    /**
     * Unlike navController, the three wrappers are built during construction and call
     * requireParentFragment, which throws if SaleFragment has no parent fragment at that moment;
     * the scanner result is read from the serializable stored under assortmentId.
     */
    private val markingScannerFragment: FragmentResultWrapper<MarkingScannerResult> =
        FragmentResultWrapper(fragment.requireParentFragment(), "MarkingScanResult") {
            MarkingScannerResult(it.getSerializable("assortmentId") as BaseId)
        }


    private val validationFragment: FragmentResultWrapper<ValidationResult> =
        FragmentResultWrapper(fragment.requireParentFragment(), "mainProcessingRequestKey") {
            // Success depends only on whether the processingResult key is present, not on its
            // value: a bundle holding that key gives isValidationOk = true, and one without it
            // gives false.
            ValidationResult(it.containsKey("processingResult"))
        }

    private val ratingFragment: FragmentResultWrapper<Boolean?> =
        FragmentResultWrapper(fragment.requireParentFragment(), "show_rate_dialog") {
            // Three outcomes: true or false when user_choice_result is in the bundle, and null
            // when the bundle lacks that key.
            if (it.containsKey("user_choice_result")) {
                it.getBoolean("user_choice_result")
            } else {
                null
            }
        }

    override fun createProduct() {
        safeNavigate(MainSaleFragmentDirections.actionMainCreateProduct(""))
    }

    override fun openPositionAddScreen(assortmentIndex: String, isWeight: Boolean) {
        // Starts PositionAddActivity directly instead of a graph destination, passing the index
        // and the weight flag as intent extras.
        safeNavigate {
            fragment.requireContext().startActivity(
                Intent(fragment.requireActivity(), PositionAddActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "assortmentIndex" to assortmentIndex,
                            "assortmentWeight" to isWeight
                        )
                    )
                }
            )
        }
    }

    override fun showMarkingAssortmentScanScreen(assortmentId: BaseId, trackingType: TrackingType) {
        safeNavigate {
            // Navigation runs inside launch, so the scanner's answer comes back through
            // markingScannerFragment, which observeMarkingAssortmentScanResults exposes.
            markingScannerFragment.launch {
                navController.navigate(
                    MainSaleFragmentDirections.actionToMarkingAssortment(
                        assortmentId,
                        trackingType.apiValue,
                        MarkingScannerMode.SALES_ADD_CODE,
                    )
                )
            }
        }
    }

    override val observeMarkingAssortmentScanResults: ResultWrapper<MarkingScannerResult>
        get() {
            return markingScannerFragment
        }

    override fun navigateToSaleValidationPreloader() {
        safeNavigate {
            // Opens the retail processing screen in ValidateSale mode; its reply is mapped to
            // ValidationResult and read through getSaleValidationPreloaderResult.
            validationFragment.launch {
                navController.navigate(
                    MainSaleFragmentDirections.actionSaleToRetailProcessing(
                        RetailProcessingData.Validate.ValidateSale
                    )
                )
            }
        }
    }

    override fun getSaleValidationPreloaderResult(): ResultWrapper<ValidationResult> {
        return validationFragment
    }

    override fun openCheque() {
        safeNavigate(MainSaleFragmentDirections.actionOpenCheck())
    }

    override fun openCodeError(@StringRes title: Int, @StringRes description: Int) {
        safeNavigate(
            MainSaleFragmentDirections.actionMainToCodeError(
                title,
                description
            )
        )
    }

    override fun openChoosePayment() {
        // The result key string and StartingBonusType.UNDEFINED are passed as navigation arguments
        // to the payment choice screen.
        safeNavigate(
            MainSaleFragmentDirections.actionMainChoosePayment(
                "ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY",
                StartingBonusType.UNDEFINED
            )
        )
    }

    override fun createAdvance() {
        safeNavigate(MainSaleFragmentDirections.actionCreateAdvance())
    }

    override fun openCustomersList() {
        // The first argument is null, and DEBT_COUNTERPARTY_RETURN_KEY is given as the return key
        // for the selection screen.
        safeNavigate(
            MainSaleFragmentDirections.actionSaleToCounterpartySelect(
                null,
                DEBT_COUNTERPARTY_RETURN_KEY
            )
        )
    }

    override fun getRateResult(): ResultWrapper<Boolean?> {
        return ratingFragment
    }

    override fun goToSettingsNonMenu() {
        // Sends OpenSettings to the app coordinator directly, without the safeNavigate wrapper
        // that openPiotDiagnostics uses.
        appCoordinator.send(OpenSettings)
    }

    override fun goToBrowser(link: String) {
        // If parsing throws, the method returns without opening anything; otherwise the parsed Uri
        // goes to openBrowser.
        val uri = runCatching { Uri.parse(link) }.getOrNull() ?: return
        fragment.requireContext().openBrowser(uri)
    }

    override fun openPiotDiagnostics() {
        safeNavigate { appCoordinator.send(OpenPiotDiagnostics) }
    }

    override fun openRate() {
        safeNavigate {
            // The dialog is shown through IShowDialog on this NavController with the rate graph
            // action, and the user's choice arrives through ratingFragment, which getRateResult
            // exposes.
            ratingFragment.launch {
                showRateDialog.show(
                    navController,
                    MainSaleFragmentDirections.actionToRateGraph()
                )
            }
        }
    }

    companion object {

        private const val DEBT_COUNTERPARTY_RETURN_KEY =
            "SaleFragmentCoordinator_DEBT_COUNTERPARTY_RETURN_KEY"

    }
}
