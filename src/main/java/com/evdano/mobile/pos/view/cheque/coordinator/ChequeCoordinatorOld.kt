/*
 * Turns cheque-screen requests into navigation on the hosting fragment's NavController and exposes
 * typed result wrappers for the screens it opens. Most open methods read the current destination
 * and pick the matching directions: ChequeFragmentDirections for nav_check,
 * MainSaleFragmentDirections for nav_sale. An unknown id is passed to complainUnknownNavId
 * instead. The result wrappers are built when the coordinator is constructed and listen on the
 * fragment and/or its parent under fixed request keys. Each wrapper maps the returned Bundle into
 * a result type, and callers read it through the matching get method. The open method wraps the
 * navigation in that wrapper's launch.
 */
package com.evdano.mobile.pos.view.cheque.coordinator

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.isDestinationIn
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.cheque.ChequeFragment
import com.evdano.mobile.pos.view.cheque.ChequeFragmentDirections
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.mobile.pos.view.bonus.BonusChangeResult as BonusChangeResponse
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult as ChoosePaymentResponse

@Deprecated(message = "Use ChequeCoordinator")
class ChequeCoordinatorOld(
    private val fragment: ChequeFragment
) : Coordinator(), IChequeCoordinator {
    /**
     * Resolved on first use rather than at construction, so building the coordinator does not
     * itself look up the NavController.
     */
    private val navController by lazy { fragment.findNavController() }

    /**
     * Listens on the fragment and on its parent; listOfNotNull drops a missing parent. The
     * "payload" key is checked before "index", so a bundle holding both yields a Counterparty. A
     * key that is present but holds null makes the !! throw.
     */
    private val counterpartySelectorFragment =
        FragmentResultWrapper(
            listOfNotNull(fragment, fragment.parentFragment),
            COUNTERPARTY_RETURN_KEY
        ) { args ->
            when {
                args.containsKey("payload") -> {
                    val counterparty = args.getParcelable<Counterparty>("payload")!!
                    CounterpartySelectorResult.Counterparty(counterparty)
                }
                args.containsKey("index") -> CounterpartySelectorResult.Index(
                    args.getString("index")!!
                )
                else -> CounterpartySelectorResult.None
            }
        }

    /**
     * Only the presence of "processingResult" counts, not its value. An empty bundle gives
     * SaleValidationResult(false), and any bundle containing that key gives true.
     */
    private val saleValidationFragment = FragmentResultWrapper(
        listOfNotNull(fragment, fragment.parentFragment),
        "mainProcessingRequestKey"
    ) {
        SaleValidationResult(it.containsKey("processingResult"))
    }

    /**
     * Registered only on the parent fragment, so with no parent the listener list is empty. The
     * parcel is read under the same string that serves as the request key and that
     * openPaymentSelection passes as a navigation argument.
     */
    private val choosePaymentFragment =
        FragmentResultWrapper(
            listOfNotNull(fragment.parentFragment),
            "ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY",
        ) { args ->
            val result = args.getParcelable<ChoosePaymentResponse>("ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY")

            val chequeResult: BonusState? = when (result) {
                is ChoosePaymentResponse.Bonus -> when (result.transactionType) {
                    TransactionType.EARNING -> BonusState.EARNING
                    TransactionType.SPENDING -> BonusState.SPENDING
                }
                is ChoosePaymentResponse.Error -> BonusState.ERROR
                // An explicit None and a missing parcel both map to a null bonus state.
                ChoosePaymentResponse.None,
                null -> null
            }

            ChoosePaymentResult(chequeResult)
        }

    /**
     * requireParentFragment runs during construction, so creating this coordinator throws unless
     * the ChequeFragment has a parent fragment.
     */
    private val bonusChangeFragment =
        FragmentResultWrapper(
            fragment.requireParentFragment(),
            BONUS_CHANGE_RESULT_KEY
        ) { args ->
            val result = args.getParcelable<BonusChangeResponse>(BONUS_CHANGE_RESULT_KEY)

            val chequeResult: BonusState? = when (result) {
                is BonusChangeResponse.Bonus -> when (result.transactionType) {
                    TransactionType.EARNING -> BonusState.EARNING
                    TransactionType.SPENDING -> BonusState.SPENDING
                }
                is BonusChangeResponse.Error -> BonusState.ERROR
                null -> null
            }

            BonusChangeResult(chequeResult)
        }

    override fun navigateToMarkingCodeErrorScreen() {
        // The cheque-screen action is used, but the guard lets the call through from either
        // nav_check or nav_sale.
        if (!checkDestination()) return

        navController.navigate(
            ChequeFragmentDirections.actionCheckToCodeError(
                R.string.marking_code_error_subtitle,
                R.string.marking_code_error_description
            )
        )
    }

    override fun openSaleValidation() {
        // The navigation runs inside launch, and its result comes back through
        // saleValidationFragment under "mainProcessingRequestKey".
        saleValidationFragment.launch {
            when (navController.currentDestination?.id) {
                R.id.nav_check -> {
                    navController.navigate(
                        ChequeFragmentDirections.actionCheckToRetailProcessing(
                            RetailProcessingData.Validate.ValidateSale
                        )
                    )
                }
                R.id.nav_sale -> {
                    navController.navigate(
                        MainSaleFragmentDirections.actionSaleToRetailProcessing(
                            RetailProcessingData.Validate.ValidateSale
                        )
                    )
                }
                else -> complainUnknownNavId(navController.currentDestination?.id)
            }
        }
    }

    override fun getSaleValidationResult(): ResultWrapper<SaleValidationResult> {
        return saleValidationFragment
    }

    override fun getPaymentSelectionResult(): ResultWrapper<ChoosePaymentResult> {
        return choosePaymentFragment
    }

    override fun openPaymentSelection(bonusState: BonusState?) {
        // ERROR and a missing state both start the selector as UNDEFINED, so only EARNING and
        // SPENDING carry over.
        val startingBonusType = when (bonusState) {
            null -> StartingBonusType.UNDEFINED
            BonusState.EARNING -> StartingBonusType.EARNING
            BonusState.SPENDING -> StartingBonusType.SPENDING
            BonusState.ERROR -> StartingBonusType.UNDEFINED
        }

        // Only the nav_sale branch wraps the navigation in choosePaymentFragment.launch and passes
        // the result key; the nav_check branch passes null in its place and calls no launch.
        when (navController.currentDestination?.id) {
            R.id.nav_check -> {
                navController.navigate(
                    ChequeFragmentDirections.actionCheckChoosePaymentOld(
                        null,
                        startingBonusType
                    )
                )
            }
            R.id.nav_sale -> {
                choosePaymentFragment.launch {
                    navController.navigate(
                        MainSaleFragmentDirections.actionMainChoosePaymentOld(
                            "ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY",
                            startingBonusType
                        )
                    )
                }
            }
            else -> complainUnknownNavId(navController.currentDestination?.id)
        }
    }

    /**
     * Starts an activity directly rather than going through the nav graph, and no result wrapper
     * is tied to it.
     */
    override fun openDiscountChanger() {
        fragment.requireContext().startActivity(
            Intent(fragment.requireContext(), DiscountChangeActivity::class.java)
        )
    }

    override fun getBonusChangeResult(): ResultWrapper<BonusChangeResult> {
        return bonusChangeFragment
    }

    override fun openBonusChanger(bonusType: TransactionType) {
        // Always uses MainSaleFragmentDirections, whatever the current destination is.
        // BONUS_CHANGE_RESULT_KEY is passed as the argument under which the response parcel is
        // read back in bonusChangeFragment.
        bonusChangeFragment.launch {
            navController.navigate(
                MainSaleFragmentDirections.editBonuses(
                    null,
                    null,
                    null,
                    bonusType,
                    null,
                    false,
                    BONUS_CHANGE_RESULT_KEY
                )
            )
        }
    }

    override fun openCounterpartySelector(index: String?) {
        // The when is an expression feeding navigate. Its else branch returns from the function,
        // so nothing is navigated for an unrecognised destination. A null index is passed through
        // unchanged.
        navController.navigate(
            when (navController.currentDestination?.id) {
                R.id.nav_check -> {
                    ChequeFragmentDirections.actionCheckToCounterpartySelect(
                        index,
                        COUNTERPARTY_RETURN_KEY,
                    )
                }
                R.id.nav_sale -> {
                    MainSaleFragmentDirections.actionSaleToCounterpartySelect(
                        index,
                        COUNTERPARTY_RETURN_KEY,
                    )
                }
                else -> {
                    complainUnknownNavId(navController.currentDestination?.id)
                    return
                }
            }
        )
    }

    override fun getCounterpartySelectorResult(): ResultWrapper<CounterpartySelectorResult> {
        return counterpartySelectorFragment
    }

    override fun navigateToCommentScreen(comment: String?) {
        if (!checkDestination()) return

        // Proceeds only from nav_check or nav_sale, always in CHEQUE mode; a null comment is
        // forwarded as is.
        navController.navigate(ChequeFragmentDirections.actionComment(Args.Mode.CHEQUE, comment))
    }

    override fun openPositionEditor(assortmentIndex: String, positionIndex: Int) {
        // Same pattern as openCounterpartySelector: the matching action is chosen per destination,
        // and for any other destination the method returns after complaining, without navigating.
        navController.navigate(
            when (navController.currentDestination?.id) {
                R.id.nav_check -> {
                    ChequeFragmentDirections
                        .actionToPositionEditor(assortmentIndex, positionIndex)
                }
                R.id.nav_sale -> {
                    MainSaleFragmentDirections
                        .actionToPositionEditor(assortmentIndex, positionIndex)
                }
                else -> {
                    complainUnknownNavId(navController.currentDestination?.id)
                    return
                }
            }
        )
    }

    override fun back() {
        // Pops only when isDestinationIn reports nav_check; from nav_sale or elsewhere the call
        // does nothing.
        if (navController.isDestinationIn(R.id.nav_check)) {
            navController.popBackStack()
        }
    }

    /**
     * True when isDestinationIn matches either nav_check or nav_sale;
     * navigateToMarkingCodeErrorScreen and navigateToCommentScreen use it as their guard.
     */
    private fun checkDestination(): Boolean {
        return navController.isDestinationIn(R.id.nav_check, R.id.nav_sale)
    }

    /**
     * Each key is both a navigation argument and the wrapper's listen key, and for bonus changes
     * also the parcel key, so both sides must stay identical for results to arrive.
     */
    companion object {
        private const val COUNTERPARTY_RETURN_KEY = "ChequeCoordinator_COUNTERPARTY_RETURN_KEY"
        private const val BONUS_CHANGE_RESULT_KEY = "ChequeCoordinator_BONUS_CHANGE_KEY"
    }
}
