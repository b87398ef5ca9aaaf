/*
 * Routes the sale screen's user actions to other screens: navigation-graph destinations, separate
 * activities and a rating dialog. Each action goes through safeNavigate, either with a generated
 * direction or with a block that does the navigation itself. Three FragmentResultWrapper fields,
 * all bound to the sale fragment's parent fragment under fixed keys, turn returned bundles into
 * typed results. The same wrappers are exposed as the result properties, so a caller starts a
 * screen with one method and reads its outcome from the matching property. navController is
 * resolved lazily from the fragment, on first use.
 */
package com.evdano.mobile.pos.view.main.sale.coordinator

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.R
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
import com.evdano.pos.components.trackingcodeparser.TrackingType

class SaleFragmentCoordinatorNew(
    private val fragment: SaleFragment,
    private val showRateDialog: IShowDialog,
    private val moduleConfiguration: ModuleConfiguration
) : Coordinator(),
    ISaleFragmentCoordinator {

    override val currentId: Int = R.id.nav_sale
    override val navController: NavController by lazy { fragment.findNavController() }

    /**
     * Results under "MarkingScanResult" are mapped by casting "assortmentId" to BaseId, so a
     * missing or differently typed value throws instead of giving null.
     */
    private val markingScannerFragment = FragmentResultWrapper(
        fragment.requireParentFragment(),
        "MarkingScanResult"
    ) { bundle ->
        MarkingScannerResult(bundle.getSerializable("assortmentId") as BaseId)
    }

    /**
     * Only the presence of "processingResult" is checked, never its value: any bundle with that
     * key maps to a true ValidationResult.
     */
    private val validationFragment = FragmentResultWrapper(
        fragment.requireParentFragment(),
        "mainProcessingRequestKey"
    ) { bundle ->
        ValidationResult(
            bundle.containsKey("processingResult")
        )
    }

    /**
     * Three outcomes: true or false when the bundle carries "user_choice_result", null when it
     * does not.
     */
    private val ratingFragment = FragmentResultWrapper(
        fragment.requireParentFragment(),
        "show_rate_dialog"
    ) { bundle ->
        if (bundle.containsKey("user_choice_result"))
            bundle.getBoolean("user_choice_result")
        else
            null
    }

    override fun createProduct() {
        safeNavigate(MainSaleFragmentDirections.actionMainCreateProduct(""))
    }

    override fun openPositionAddScreen(assortmentIndex: String, isWeight: Boolean) {
        // This screen is a separate activity, not a graph destination, so none of the result
        // wrappers sees what it returns; its inputs travel only as the two extras.
        safeNavigate {
            val context = fragment.requireContext()
            val intent = Intent(fragment.requireActivity(), PositionAddActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "assortmentIndex" to assortmentIndex,
                        "assortmentWeight" to isWeight
                    )
                )
            }
            context.startActivity(intent)
        }
    }

    override fun showMarkingAssortmentScanScreen(assortmentId: BaseId, trackingType: TrackingType) {
        safeNavigate {
            // The navigation runs inside the wrapper's launch, so whatever the scanner returns
            // under its key arrives through observeMarkingAssortmentScanResults, mapped by the
            // lambda above.
            markingScannerFragment.launch {
                navController.navigate(
                    MainSaleFragmentDirections.actionToMarkingAssortment(
                        assortmentId,
                        trackingType.apiValue,
                        MarkingScannerMode.SALES_ADD_CODE
                    )
                )
            }
        }
    }

    /**
     * The same wrapper instance used by showMarkingAssortmentScanScreen, not a copy.
     */
    override val observeMarkingAssortmentScanResults: ResultWrapper<MarkingScannerResult> = markingScannerFragment

    override fun navigateToSaleValidationPreloader() {
        safeNavigate {
            // Launching through validationFragment ties this navigation to
            // saleValidationPreloaderResult.
            validationFragment.launch {
                navController.navigate(
                    MainSaleFragmentDirections.actionSaleToRetailProcessing(RetailProcessingData.Validate.ValidateSale)
                )
            }
        }
    }

    override val saleValidationPreloaderResult: ResultWrapper<ValidationResult> = validationFragment

    override fun openKktOnboarding() {
        safeNavigate {
            fragment.requireContext().startActivity(
                Intent(
                    fragment.requireContext(),
                    KktRegOnboardingActivity::class.java
                )
            )
        }
    }

    override fun openCheque() {
        safeNavigate(MainSaleFragmentDirections.actionOpenCheck())
    }

    override fun openCodeError(title: Int, description: Int) {
        safeNavigate(MainSaleFragmentDirections.actionMainToCodeError(title, description))
    }

    override fun openChoosePayment() {
        // The result key is passed as a fixed string, so the payment screen reports back under
        // that key and not through one of this class's wrappers.
        safeNavigate(
            MainSaleFragmentDirections.actionMainChoosePaymentNew(
                "ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY",
                StartingBonusType.UNDEFINED
            )
        )
    }

    override fun createAdvance() {
        safeNavigate(MainSaleFragmentDirections.actionCreateAdvance())
    }

    override val rateResult: ResultWrapper<Boolean?> = ratingFragment

    override fun goToSettingsNonMenu() {
        // The feature toggle picks which settings destination opens; the flag is read on each
        // call.
        val direction = if (moduleConfiguration.featureToggles.isPiotStatusesAndMarkingSettingsEnabled) {
            MainSaleFragmentDirections.actionToSettings2()
        } else {
            MainSaleFragmentDirections.actionToSettings()
        }
        safeNavigate(direction)
    }

    override fun openRate() {
        safeNavigate {
            // The dialog is shown through IShowDialog with this controller, inside
            // ratingFragment.launch, so the user's choice reaches rateResult.
            ratingFragment.launch {
                showRateDialog.show(
                    navController,
                    MainSaleFragmentDirections.actionToRateGraph()
                )
            }
        }
    }

}
