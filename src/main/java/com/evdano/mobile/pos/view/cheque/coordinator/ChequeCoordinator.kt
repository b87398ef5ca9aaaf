/*
 * Routes the cheque screen's actions to other destinations and exposes the results those
 * destinations send back. Most open methods read the navController's current destination and pick
 * ChequeFragmentDirections for nav_check or MainSaleFragmentDirections for nav_sale, and each
 * passes nav_sale to safeNavigate. Four FragmentResultWrapper fields listen on request keys and
 * map each returned result into a small result type, which the ...Result properties hand to
 * callers. The key strings given to destinations as resultKey or returnKey are the same strings
 * the wrappers use as request keys, so renaming only one side disconnects the result.
 */
package com.evdano.mobile.pos.view.cheque.coordinator

import android.content.Intent

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.view.cheque.ChequeFragment
import com.evdano.mobile.pos.view.cheque.ChequeFragmentDirections
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.discount.DiscountChangeActivity
import com.evdano.mobile.pos.view.main.MainSaleFragmentDirections
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

/**
 * Navigation and result listening are tied to the fragment this coordinator was built with and to
 * that fragment's parent.
 */
internal class ChequeCoordinator(private val fragment: ChequeFragment) : Coordinator(), IChequeCoordinator {
    override val currentId = R.id.nav_check
    /**
     * Lazy, so findNavController runs on first use rather than at construction, and the fragment
     * must be attached to a navigation host by then.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    /**
     * Listens on both the cheque fragment and its parent, and listOfNotNull drops the parent when
     * there is none. For example, a result with "index" = "3" and no "payload" maps to Index("3").
     */
    private val counterpartySelectorFragment: FragmentResultWrapper<CounterpartySelectorResult> =
        FragmentResultWrapper<CounterpartySelectorResult>(
            fragments = listOfNotNull(fragment, fragment.parentFragment),
            requestKey = COUNTERPARTY_RETURN_KEY,
            resultMapper = { result ->
                val resultValue = when {
                    // "payload" wins when both keys are present. The cast or !! throws if a key is present
                    // but its value is null or of another type.
                    result.containsKey("payload") -> CounterpartySelectorResult.Counterparty(result.getSerializable("payload") as Counterparty)
                    result.containsKey("index") -> CounterpartySelectorResult.Index(result.getString("index")!!)
                    else -> CounterpartySelectorResult.None
                }
                resultValue
            }
        )
    private val saleValidationFragment: FragmentResultWrapper<SaleValidationResult> =
        FragmentResultWrapper<SaleValidationResult>(
            fragments = listOfNotNull(fragment, fragment.parentFragment),
            requestKey = "mainProcessingRequestKey",
            resultMapper = {
                val resultValue = SaleValidationResult(it.containsKey("processingResult"))
                resultValue
            }
        )
    /**
     * Listens only on the parent fragment, so the list is empty when there is no parent. The
     * parcelable is read under the same string that serves as the request key.
     */
    private val choosePaymentFragment: FragmentResultWrapper<ChoosePaymentResult> =
        FragmentResultWrapper<ChoosePaymentResult>(
            fragments = listOfNotNull(fragment.parentFragment),
            requestKey = "ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY",
            resultMapper = { result ->
                val resultValue = when (val receivedResult: com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult? =
                    result.getParcelable("ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY")) {
                    is com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult.Bonus -> {
                        // This when is exhaustive over TransactionType, so adding a value to that
                        // enum stops compilation until the value is mapped here.
                        when (receivedResult.transactionType) {
                            TransactionType.EARNING -> BonusState.EARNING
                            TransactionType.SPENDING -> BonusState.SPENDING
                        }
                    }
                    is com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult.Error -> BonusState.ERROR
                    // None and a missing value both give a null bonus state, so callers cannot
                    // tell them apart.
                    com.evdano.mobile.pos.view.payment.selection.ChoosePaymentResult.None,
                    null -> null
                }
                ChoosePaymentResult(resultValue)
            }
        )

    /**
     * This initializer runs when the coordinator is constructed, and requireParentFragment throws
     * if the fragment has no parent at that point. Unlike the other wrappers, it listens only on
     * the parent.
     */
    private val bonusChangeFragment: FragmentResultWrapper<BonusChangeResult> =
        FragmentResultWrapper<BonusChangeResult>(
            fragment = fragment.requireParentFragment(),
            requestKey = BONUS_CHANGE_RESULT_KEY,
            resultMapper = { result ->
                val resultValue = when (val receivedResult: com.evdano.mobile.pos.view.bonus.BonusChangeResult? = result.getParcelable(BONUS_CHANGE_RESULT_KEY)) {
                    is com.evdano.mobile.pos.view.bonus.BonusChangeResult.Bonus -> {
                        // EARNING and SPENDING carry over directly and Error becomes
                        // BonusState.ERROR, the same mapping used for the payment selection
                        // result.
                        when (receivedResult.transactionType) {
                            TransactionType.EARNING -> BonusState.EARNING
                            TransactionType.SPENDING -> BonusState.SPENDING
                        }
                    }
                    is com.evdano.mobile.pos.view.bonus.BonusChangeResult.Error -> BonusState.ERROR
                    null -> null
                }
                BonusChangeResult(resultValue)
            }
        )

    override val saleValidationResult: ResultWrapper<SaleValidationResult>
        get() = saleValidationFragment

    override fun openSaleValidation() {
        // Retail processing can be reached from nav_check or nav_sale, each through its own
        // generated directions class, so the branch follows the current destination.
        safeNavigate(R.id.nav_sale) {
            // The navigate call sits inside this wrapper's launch block, which pairs the request
            // with the "mainProcessingRequestKey" listener.
            saleValidationFragment.launch {
                when (navController.currentDestination?.id) {
                    R.id.nav_check -> navigate(ChequeFragmentDirections.actionCheckToRetailProcessing(RetailProcessingData.Validate.ValidateSale))
                    R.id.nav_sale -> navigate(MainSaleFragmentDirections.actionSaleToRetailProcessing(RetailProcessingData.Validate.ValidateSale))
                    else -> complainUnknownNavId(navController.currentDestination?.id)
                }
            }
        }
    }

    override fun navigateToMarkingCodeErrorScreen() {
        safeNavigate(R.id.nav_sale) {
            when (navController.currentDestination?.id) {
                R.id.nav_check -> navigate(ChequeFragmentDirections.actionCheckToCodeError(R.string.marking_code_error_subtitle, R.string.marking_code_error_description))
                R.id.nav_sale -> navigate(MainSaleFragmentDirections.actionSaleToCodeError(R.string.marking_code_error_subtitle, R.string.marking_code_error_description))
                else -> complainUnknownNavId(navController.currentDestination?.id)
            }
        }
    }

    override val paymentSelectionResult: ResultWrapper<ChoosePaymentResult>
        get() = choosePaymentFragment

    override fun openPaymentSelection(bonusState: BonusState?) {
        // For example, BonusState.SPENDING opens the selector on SPENDING, while ERROR and null
        // both open it as UNDEFINED.
        val startingBonusType = when (bonusState) {
            BonusState.EARNING -> StartingBonusType.EARNING
            BonusState.SPENDING -> StartingBonusType.SPENDING
            BonusState.ERROR,
            null -> StartingBonusType.UNDEFINED
        }
        safeNavigate(R.id.nav_sale) {
            when (navController.currentDestination?.id) {
                // From nav_check the result key argument is null and choosePaymentFragment is not
                // launched. Only the nav_sale branch passes the key this coordinator's wrapper
                // listens on.
                R.id.nav_check -> navigate(
                    ChequeFragmentDirections.actionCheckChoosePayment(null, startingBonusType)
                )

                R.id.nav_sale -> choosePaymentFragment.launch {
                    navigate(
                        MainSaleFragmentDirections.actionMainChoosePayment(
                            resultKey = "ChequeCoordinator_CHOOSE_PAYMENT_RESULT_KEY",
                            startingBonusState = startingBonusType
                        )
                    )
                }

                else -> complainUnknownNavId(navController.currentDestination?.id)
            }
        }
    }

    override fun openDiscountChanger() =
        safeNavigate(R.id.nav_sale) {
            // Starts an activity through the fragment's context instead of the nav controller, and
            // requireContext throws if the fragment is not attached.
            fragment.requireContext().startActivity(Intent(fragment.requireContext(), DiscountChangeActivity::class.java))
        }

    override val bonusChangeResult: ResultWrapper<BonusChangeResult>
        get() = bonusChangeFragment

    /**
     * Always uses MainSaleFragmentDirections whatever the current destination is. Only the
     * transaction type and result key are given, and the other arguments are null or false.
     */
    override fun openBonusChanger(bonusType: TransactionType) = safeNavigate(R.id.nav_sale) {
        bonusChangeFragment.launch {
            navigate(
                MainSaleFragmentDirections
                    .editBonuses(
                        totalAmount = null,
                        bonusBalance = null,
                        representation = null,
                        representationType = bonusType,
                        counterparty = null,
                        isUpIconCross = false,
                        resultKey = BONUS_CHANGE_RESULT_KEY
                    )
            )
        }
    }

    override fun openCounterpartySelector(index: String?) = safeNavigate(R.id.nav_sale) {
        // The when yields the directions to navigate with. For an unknown destination the else
        // branch returns from the safeNavigate lambda, so navigate is never reached.
        navigate(
            when (navController.currentDestination?.id) {
                R.id.nav_check -> ChequeFragmentDirections.actionCheckToCounterpartySelect(
                    selectedIndex = index,
                    returnKey = COUNTERPARTY_RETURN_KEY
                )
                R.id.nav_sale -> MainSaleFragmentDirections.actionSaleToCounterpartySelect(
                    selectedIndex = index,
                    returnKey = COUNTERPARTY_RETURN_KEY
                )
                else -> {
                    complainUnknownNavId(navController.currentDestination?.id); return@safeNavigate
                }
            }
        )
    }

    override val counterpartySelectorResult: ResultWrapper<CounterpartySelectorResult>
        get() = counterpartySelectorFragment

    override fun navigateToCommentScreen(comment: String?) {
        safeNavigate(R.id.nav_sale) {
            // Always uses ChequeFragmentDirections whatever the current destination is, opening
            // the comment screen in CHEQUE mode with a comment that may be null.
            navigate(
                ChequeFragmentDirections.actionComment(
                    mode = Args.Mode.CHEQUE,
                    comment = comment
                )
            )
        }
    }

    override fun openPositionEditor(assortmentIndex: String, positionIndex: Int) = safeNavigate(R.id.nav_sale) {
        // Picks the directions by current destination in the same way as openCounterpartySelector,
        // and passes the assortment index and position unchanged.
        navigate(
            when (navController.currentDestination?.id) {
                R.id.nav_check -> ChequeFragmentDirections.actionToPositionEditor(
                    index = assortmentIndex,
                    position = positionIndex
                )
                R.id.nav_sale -> MainSaleFragmentDirections.actionToPositionEditor(
                    index = assortmentIndex,
                    position = positionIndex
                )
                else -> {
                    complainUnknownNavId(navController.currentDestination?.id); return@safeNavigate
                }
            }
        )
    }

    /**
     * No extra destination ids are passed, unlike the other methods, which all pass nav_sale.
     */
    override fun back() = safeNavigate {
        popBackStack()
    }

    companion object {
        /**
         * These keys are private, so only this coordinator's wrappers and navigation calls use
         * them.
         */
        private const val BONUS_CHANGE_RESULT_KEY = "ChequeCoordinator_BONUS_CHANGE_KEY"
        private const val COUNTERPARTY_RETURN_KEY = "ChequeCoordinator_COUNTERPARTY_RETURN_KEY"
    }
}
