/*
 * Turns counterparty-selector screen actions into flows of effects. Most actions map straight to
 * one effect. Selection, debt-menu, reset and close actions read or change the cheque through
 * repositories and use cases. Selecting a counterparty finds it by index and, when online discount
 * is on, refreshes it with remote bonus data. It then sets it on the cheque and chooses where to
 * navigate. Every closing path passes through checkClearedChequeBeforeClose. Starting a debt
 * repayment stores the counterparty in selectedCounterparty, so a later clear-cheque confirmation
 * can carry on with it.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor
import com.evdano.mobile.pos.usecase.counterparty.CounterpartyMenuItemType
import com.evdano.mobile.pos.usecase.counterparty.IGetCounterpartyMenuItemsUC
import com.evdano.mobile.pos.usecase.counterparty.IResetCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC
import com.evdano.mobile.pos.view.counterparty.data.State
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.exceptions.EmptySearchException
import com.evdano.mobile.poscore.exceptions.SearchException
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CounterpartySelectorActor3 @Inject constructor(
        private val interactor: ICounterpartyInteractor,
        private val dataRepository: IDataRepository,
        private val chequeRepository: IChequeRepository,
        private val setCounterpartyUC: ISetCounterpartyUC,
        private val resetCurrentCounterpartyUC: IResetCurrentCounterpartyUC,
        private val pojoResourceDelegate: IPojoResourceDelegate,
        private val analytics: IUniversalAnalytics,
        private val featureSettingsRepo: IFeatureSettingsRepo,
        private val getCounterpartyMenuItemsUC: IGetCounterpartyMenuItemsUC,
        private val moduleConfiguration: ModuleConfiguration,
        private val writeLogUC: IWriteLogUC
) : ICounterpartySelectorActor {

    /**
     * Written only by onStartDebtRepayment and read by onClearChequeConfirmed, so it holds state
     * between act calls. A confirmation that arrives before any repayment start makes checkNotNull
     * throw IllegalStateException.
     */
    private var selectedCounterparty: Counterparty? = null

    /**
     * flowOf(...) arguments are evaluated when act is called, not when the flow is collected. So
     * init() and the cheque check for OnCloseScreen run right away.
     */
    override suspend fun act(state: State, action: Action): Flow<Effect> =
        when (action) {
            is Action.Init -> flowOf(init())

            is Action.LoadError -> showSearchError(action)

            is Action.Loading -> flowOf(Effect.Loading)

            is Action.LoadSuccess -> flowOf(Effect.LoadSuccess)

            is Action.FetchList -> flowOf(Effect.RefreshList)

            is Action.ToggleOfflineWarning -> flowOf(Effect.ToggleOfflineWarning(action.shouldShow))

            is Action.OpenSearch -> {
                writeLogUC.execute(LogLevel.INFO, "CounterpartySelectorActor3 onSearchIconClicked: поиск по покупателю")
                flowOf(Effect.OpenSearch)
            }

            is Action.CloseSearch -> flowOf(Effect.CloseSearch)

            is Action.CreateCounterparty -> flowOf(Effect.GoToCreateCounterparty)

            is Action.SelectCounterparty -> {
                writeLogUC.execute(LogLevel.INFO, "CounterpartySelectorActor3 onCounterpartySelectedFromList: index=${action.index}")
                selectCounterparty(action.index, action.counterpartiesList)
            }
            is Action.SelectCounterpartyDirect -> selectCounterpartyDirect(action.counterparty)

            is Action.OpenDebtMenu -> openDebtMenu(action.counterparty)

            is Action.OnDebtMenuItemSelected -> handleMenuItemSelected(action.itemType, action.counterparty)

            is Action.OnClearChequeConfirmed -> onClearChequeConfirmed()

            is Action.ResetCurrentCounterparty -> resetCurrentCounterparty()
            
            is Action.OnCloseScreen -> flowOf(checkClearedChequeBeforeClose(Effect.Back))
        }

    private suspend fun selectCounterparty(index: String?, counterpartiesList: List<Counterparty>): Flow<Effect> {
        // If no list entry has the given index, returns Back without setting anything on the
        // cheque.
        val counterparty = counterpartiesList.firstOrNull { it.index == index } ?: return flowOf(Effect.Back)
        return if (interactor.isOnlineDiscount()) selectRemoteCounterparty(counterparty)
        else selectCounterpartyDirect(counterparty)
    }

    private suspend fun selectRemoteCounterparty(c: Counterparty): Flow<Effect> {
        // Falls back to the locally listed counterparty when the remote lookup returns null.
        val counterparty = interactor.getRemoteCounterpartyWithBonus(c) ?: c
        return selectCounterpartyDirect(counterparty)
    }

    /**
     * The flow is cold, so setCounterpartyUC runs only when the returned flow is collected.
     */
    private fun selectCounterpartyDirect(counterparty: Counterparty): Flow<Effect> = flow {
        // If isBonusSet is true, the result is BackAndToBonuses. If it is false, takeIf yields
        // null and the elvis picks Back. Either choice still becomes BackToSale when the cheque is
        // a debt repayment.
        val effect = try {
            setCounterpartyUC.execute(counterparty)
                    .isBonusSet
                    .takeIf { it }
                    ?.run { this }
                    ?.let {
                        checkClearedChequeBeforeClose(Effect.BackAndToBonuses)
                    } ?: checkClearedChequeBeforeClose(Effect.Back)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is logged, and the screen still closes through the same
            // debt-repayment check.
            Logger.e(javaClass.simpleName, "can't set counterparty", e)
            checkClearedChequeBeforeClose(Effect.Back)
        }
        emit(effect)
    }

    // A pending debt repayment cheque is discarded and the user is sent back to the sale screen
    private fun checkClearedChequeBeforeClose(startEffect: Effect): Effect =
            if (chequeRepository.operationIsDebtRepayment()) {
                // This cleans the cheque on every call where the operation is a debt repayment, so
                // callers should invoke it only when the screen is actually closing.
                chequeRepository.clean(false)
                Effect.BackToSale
            } else {
                startEffect
            }

    private suspend fun init(): Effect.GotInitData = coroutineScope {
        val isDebtPaymentEnabled = featureSettingsRepo.isDebtPaymentEnabled
        // Debt refund needs both the module toggle and the remote debt-payment setting. For
        // example, toggle true and setting false gives false.
        val debtRefundEnabled = moduleConfiguration.featureToggles.isDebtRefundEnabled && isDebtPaymentEnabled
        val discounts = dataRepository.getDiscounts()
        val counterparty = chequeRepository.counterparty
        Effect.GotInitData(discounts, counterparty, isDebtPaymentEnabled, debtRefundEnabled)
    }

    private fun openDebtMenu(cp: Counterparty): Flow<Effect> = flow {
        try {
            // An empty item list emits nothing. A thrown error is logged and the flow completes
            // without emitting.
            val items = getCounterpartyMenuItemsUC.execute(cp.debtAmount)
            if (items.isNotEmpty()) {
                emit(Effect.ShowDebtMenuPopup(cp, items))
            }
        } catch (e: Throwable) {
            Logger.e(javaClass.simpleName, "can't get debt menu items", e)
        }
    }

    /**
     * Exhaustive over the enum, so a new menu item type will not compile until a branch is added.
     */
    private fun handleMenuItemSelected(item: CounterpartyMenuItemType, cp: Counterparty): Flow<Effect> = when (item) {
        CounterpartyMenuItemType.REPAY_DEBT -> onStartDebtRepayment(cp)
    }

    private fun onStartDebtRepayment(counterparty: Counterparty): Flow<Effect> {
        selectedCounterparty = counterparty
        val currentOperation = chequeRepository.currentOperation
        // Asks for confirmation only for a Demand operation with a total above zero or at least
        // one position. A zero total with one position still shows the dialog. Any other operation
        // type goes straight to repayment.
        return if (currentOperation is Operation.Demand && (currentOperation.total().compareTo(BigDecimal.ZERO) > 0 || currentOperation.positions.isNotEmpty())) {
            flowOf(Effect.ShowClearChequeConfirmationDialog)
        } else openDebtRepayment(counterparty)
    }

    private fun onClearChequeConfirmed(): Flow<Effect> =
            openDebtRepayment(checkNotNull(selectedCounterparty))

    /**
     * removeSuffix strips one trailing "::" if present, so "abc::" becomes "abc" and "abc" is
     * unchanged. A null syncId becomes an empty string.
     */
    private fun openDebtRepayment(counterparty: Counterparty): Flow<Effect.NavigateToDebtRefund> =
            flowOf(Effect.NavigateToDebtRefund(counterparty.index.removeSuffix("::"), counterparty.syncId
                    ?: ""))

    private fun showSearchError(action: Action.LoadError): Flow<Effect> {
        val errorMessage: String
        val cause = action.cause
        // Branches are checked in order, so an exception matching an earlier type never reaches
        // the SearchException branch or its analytics call.
        when {
            cause is EmptyResultException -> {
                errorMessage = pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_list_empty)
            }
            cause is EmptySearchException -> {
                errorMessage = pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_not_found)
            }
            cause is SearchException -> {
                // A SearchException's own message is shown to the user and tracked. A null message
                // becomes an empty string.
                analytics.track(UniversalAnalyticsEvent.LoyaltyError(message = cause.message.orEmpty()))
                errorMessage = cause.message.orEmpty()
            }
            else -> {
                errorMessage = pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_not_found)
            }
        }
        return flowOf(Effect.LoadError(
                errorMessage,
                isCreateCounterpartyButtonVisible = cause is EmptyResultException || cause is EmptySearchException
        ))
    }

    private suspend fun resetCurrentCounterparty(): Flow<Effect> {
        // The reset runs when act is called, before the returned flow is collected. The cheque
        // check then decides between Back and BackToSale.
        resetCurrentCounterpartyUC.execute()
        return flowOf(checkClearedChequeBeforeClose(Effect.Back))
    }

    companion object {
        private const val TAG = "CounterpartySelectorActor3"
    }
}
