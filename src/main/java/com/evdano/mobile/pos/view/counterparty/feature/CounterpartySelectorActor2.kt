/*
 * Turns each counterparty-selector action into a flow of screen effects. Most actions map straight
 * to one fixed effect, while selection, initial loading, load errors and reset call repositories
 * and use cases first. Selecting a counterparty finds it in the supplied list by index. When
 * online discounts are on, it may swap in a remote copy with bonus data, then sets it on the
 * cheque and emits a navigation effect. Load errors become a localized message plus a flag for the
 * create-counterparty button.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor
import com.evdano.mobile.pos.usecase.counterparty.IResetCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC
import com.evdano.mobile.pos.view.counterparty.data.State
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.exceptions.EmptySearchException
import com.evdano.mobile.poscore.exceptions.SearchException
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.domain.IIsDebtPaymentEnabledUC

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Every constructor field is a read-only collaborator, so each act call depends only on the action
 * passed in and what those collaborators return.
 */
@Deprecated(message = "use CounterpartySelectorActor3")
class CounterpartySelectorActor2 @Inject constructor(
    private val interactor: ICounterpartyInteractor,
    private val dataRepository: IDataRepository,
    private val chequeRepository: IChequeRepository,
    private val setCounterpartyUC: ISetCounterpartyUC,
    private val resetCurrentCounterpartyUC: IResetCurrentCounterpartyUC,
    private val pojoResourceDelegate: IPojoResourceDelegate,
    private val analytics: IUniversalAnalytics,
    private val isDebtPaymentEnabledUC: IIsDebtPaymentEnabledUC,
    private val writeLogUC: IWriteLogUC
) : ICounterpartySelectorActor {

    /**
     * Side effects in the suspending branches happen while act runs, before the flow is returned:
     * log writes, the online-discount check, the remote lookup and the reset. Setting the
     * counterparty is different: it waits until the returned flow is collected.
     */
    override suspend fun act(
        state: State,
        action: Action
    ): Flow<Effect> {
        // Debt menu, debt item, clear-cheque confirmation and close-screen actions all collapse to
        // Back here.
        return when (action) {
            is Action.Init -> {
                flowOf(init())
            }

            is Action.SelectCounterparty -> {
                writeLogUC.execute(LogLevel.INFO, "$TAG onCounterpartySelectedFromList: index=${action.index}")
                selectCounterparty(action.index, action.counterpartiesList)
            }

            is Action.SelectCounterpartyDirect -> {
                selectCounterpartyDirect(action.counterparty)
            }

            is Action.CreateCounterparty -> flowOf(Effect.GoToCreateCounterparty)

            is Action.CloseSearch -> flowOf(Effect.CloseSearch)

            is Action.OpenSearch -> {
                writeLogUC.execute(LogLevel.INFO, "$TAG onSearchIconClicked: поиск по покупателю")
                flowOf(Effect.OpenSearch)
            }

            is Action.FetchList -> flowOf(Effect.RefreshList)

            is Action.ToggleOfflineWarning -> flowOf(Effect.ToggleOfflineWarning(action.shouldShow))

            is Action.LoadError -> showSearchError(action)

            is Action.LoadSuccess -> flowOf(Effect.LoadSuccess)

            is Action.Loading -> flowOf(Effect.Loading)

            is Action.ResetCurrentCounterparty -> resetCurrentCounterparty()

            is Action.OpenDebtMenu -> flowOf(Effect.Back)

            is Action.OnDebtMenuItemSelected -> flowOf(Effect.Back)

            is Action.OnClearChequeConfirmed -> flowOf(Effect.Back)

            is Action.OnCloseScreen -> flowOf(Effect.Back)
        }
    }

    private suspend fun selectCounterparty(
        index: String?,
        counterpartiesList: List<Counterparty>
    ): Flow<Effect> {
        // Matching uses equality of index, so a null index matches a counterparty whose index is
        // also null. When nothing matches, the selector just emits Back and sets nothing.
        val counterparty = counterpartiesList.firstOrNull { counterParty ->
            counterParty.index == index
        } ?: return flowOf(Effect.Back)
        // Only the online-discount mode asks for a remote copy of the counterparty. Otherwise the
        // list entry is set as is.
        return if (interactor.isOnlineDiscount()) {
            selectRemoteCounterparty(counterparty)
        } else {
            selectCounterpartyDirect(counterparty)
        }
    }

    private suspend fun selectRemoteCounterparty(c: Counterparty): Flow<Effect> {
        // A null result from the remote lookup falls back to the local list entry, so selection
        // still proceeds.
        val counterparty = interactor.getRemoteCounterpartyWithBonus(c)
        return selectCounterpartyDirect(counterparty ?: c)
    }

    private fun selectCounterpartyDirect(counterparty: Counterparty): Flow<Effect> =
        flow {
            // The use case result decides navigation: isBonusSet true gives BackAndToBonuses,
            // false gives Back.
            val effect = try {
                val result = setCounterpartyUC.execute(counterparty)
                if (result.isBonusSet) Effect.BackAndToBonuses else Effect.Back
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Any other failure is logged and still ends in Back, so the screen closes without
                // going to bonuses.
                Logger.e(
                    javaClass.simpleName,
                    "can't set counterparty",
                    t
                )
                Effect.Back
            }
            emit(effect)
        }

    /**
     * The three reads below run one after another inside this scope and are bundled into a single
     * GotInitData effect.
     */
    private suspend fun init(): Effect.GotInitData = coroutineScope {
        val discounts = dataRepository.getDiscounts()
        val counterparty = chequeRepository.counterparty
        val shouldShowDebtMenu = isDebtPaymentEnabledUC.execute()
        Effect.GotInitData(
            discounts = discounts,
            currentCounterparty = counterparty,
            isDebtEnabled = shouldShowDebtMenu
        )
    }

    private fun showSearchError(action: Action.LoadError): Flow<Effect> {
        val exception = action.cause
        // Both empty cases have their own strings. Any exception that is not one of the three
        // listed types reuses the not-found text.
        val message = when (exception) {
            is EmptyResultException -> pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_list_empty)
            is EmptySearchException -> pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_not_found)
            is SearchException -> {
                // Only SearchException is sent to analytics. A null message becomes an empty
                // string, both in the event and in the shown text.
                analytics.track(UniversalAnalyticsEvent.LoyaltyError(message = exception.message.orEmpty()))
                exception.message.orEmpty()
            }
            else -> pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_not_found)
        }
        // The create button is shown only for EmptyResultException or EmptySearchException. For
        // example, a SearchException gives its own message with the button hidden.
        return flowOf(
            Effect.LoadError(
                errorText = message,
                isCreateCounterpartyButtonVisible = exception is EmptyResultException
                        || exception is EmptySearchException
            )
        )
    }

    private suspend fun resetCurrentCounterparty(): Flow<Effect> {
        // The reset finishes before the Back flow is built, so it has already happened even if
        // that flow is never collected.
        resetCurrentCounterpartyUC.execute()
        return flowOf(Effect.Back)
    }

    companion object {
        private const val TAG = "CounterpartySelectorActor2"
    }
}
