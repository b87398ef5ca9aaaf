/*
 * Turns counterparty-selector actions into flows of effects, and every branch yields exactly one
 * effect. Most actions map straight to a fixed effect. Selecting a counterparty goes through the
 * set-counterparty use case, and remote entries are first enriched with bonus data by the
 * interactor. Init reads the discounts and the cheque's current counterparty. Load errors become
 * user-facing messages, and search failures are also reported to analytics.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.usecase.counterparty.IResetCurrentCounterpartyUC
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC
import com.evdano.mobile.pos.view.counterparty.data.State
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.exceptions.EmptySearchException
import com.evdano.mobile.poscore.exceptions.SearchException
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Counterparty
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CounterpartySelectorActorNew @Inject constructor(
    private val interactor: ICounterpartyInteractor,
    private val dataRepository: IDataRepository,
    private val chequeRepository: IChequeRepository,
    private val setCounterpartyUC: ISetCounterpartyUC,
    private val resetCurrentCounterpartyUC: IResetCurrentCounterpartyUC,
    private val pojoResourceDelegate: IPojoResourceDelegate,
    private val analytics: IUniversalAnalytics
) : ICounterpartySelectorActor {
    override suspend fun act(state: State, action: Action): Flow<Effect> {
        return when (action) {
            is Action.Init -> flowOf(init())
            is Action.SelectCounterparty -> selectCounterparty(action.index, action.counterpartiesList)
            is Action.SelectCounterpartyDirect -> selectCounterpartyDirect(action.counterparty)
            is Action.CreateCounterparty -> flowOf(Effect.GoToCreateCounterparty)
            is Action.CloseSearch -> flowOf(Effect.CloseSearch)
            is Action.OpenSearch -> flowOf(Effect.OpenSearch)
            is Action.FetchList -> flowOf(Effect.RefreshList)
            is Action.ToggleOfflineWarning -> flowOf(Effect.ToggleOfflineWarning(action.shouldShow))
            is Action.LoadError -> showSearchError(action)
            is Action.LoadSuccess -> flowOf(Effect.LoadSuccess)
            is Action.Loading -> flowOf(Effect.Loading)
            is Action.ResetCurrentCounterparty -> resetCurrentCounterparty()
        }
    }

    /**
     * Looks up the entry by index in the supplied list. A missing index, or an entry that is
     * neither local nor remote, just closes with Back. Local is checked first, so an entry copied
     * from Realm that also has an id and raw value is set directly without a remote fetch.
     */
    private suspend fun selectCounterparty(index: String, counterpartiesList: List<Counterparty>): Flow<Effect> {
        val counterparty = counterpartiesList.firstOrNull { it.index == index }
        return when {
            counterparty == null -> flowOf(Effect.Back)
            isLocal(counterparty) -> selectCounterpartyDirect(counterparty)
            isRemote(counterparty) -> selectRemoteCounterparty(counterparty)
            else -> flowOf(Effect.Back)
        }
    }

    private fun isLocal(counterparty: Counterparty) = counterparty.isCopiedFromRealm

    private fun isRemote(counterparty: Counterparty) = counterparty.id != null && counterparty.rawValue != null

    /**
     * Fetches the counterparty with bonus info by its raw value, and falls back to the original
     * entry if the interactor returns null. The non-null assertion holds only because this is
     * reached after isRemote confirmed rawValue.
     */
    private suspend fun selectRemoteCounterparty(c: Counterparty): Flow<Effect> {
        val counterparty = interactor.getRemoteCounterpartyWithBonus(c.rawValue!!) ?: c

        return selectCounterpartyDirect(counterparty)
    }
    
    /**
     * The use case runs lazily, when the returned flow is collected, not when this method is
     * called. The result is BackAndToBonuses when a bonus was set, and Back otherwise.
     */
    private fun selectCounterpartyDirect(counterparty: Counterparty): Flow<Effect> {
        return flow {
            val effect: Effect = try {
                setCounterpartyUC.execute(counterparty).let {
                    if (it.isBonusSet) Effect.BackAndToBonuses else Effect.Back
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.e(this::class.java.simpleName, "can't set counterparty", e)
                Effect.Back
            }
            emit(effect)
        }
    }
    
    /**
     * Discounts are loaded first, then the cheque's current counterparty is read, and both are
     * packed into one init effect.
     */
    private suspend fun init(): Effect.GotInitData = coroutineScope {
        val list = dataRepository.getDiscounts()
        val counterparty = chequeRepository.counterparty
        Effect.GotInitData(list, counterparty)
    }

    private fun showSearchError(action: Action.LoadError): Flow<Effect> {
        val error = action.cause
        // Branches are tested in order, so the two "empty" exceptions win over a broader match.
        // Any unrecognised error falls back to the not-found text.
        val message = when (error) {
            is EmptyResultException ->
                pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_list_empty)
            is EmptySearchException ->
                pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_not_found)
            is SearchException -> error.message.also {
                // A SearchException shows its own message, and the same message is sent as the
                // analytics scenario.
                analytics.track(UniversalAnalyticsEvent.LoyaltyError(scenario = error.message))
            }
            else -> pojoResourceDelegate.getString(R.string.counterparty_selector_counterparty_not_found)
        }
        // The flag is true only for the two "empty" exceptions. For example, an
        // EmptySearchException gives true, while a SearchException or any other error gives false.
        return flowOf(Effect.LoadError(message, (action.cause is EmptyResultException || action.cause is EmptySearchException)))
    }

    /**
     * Unlike selection, the reset runs eagerly inside act, before the returned flow is collected.
     */
    private suspend fun resetCurrentCounterparty(): Flow<Effect> {
        resetCurrentCounterpartyUC.execute()

        return flowOf(Effect.Back)
    }
}
