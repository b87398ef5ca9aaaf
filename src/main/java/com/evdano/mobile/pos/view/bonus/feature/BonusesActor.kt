/*
 * Turns user actions on the bonus screen into flows of effects, based on the current State and on
 * the recalculation, apply and check-amount use cases. act dispatches each Action. init loads
 * recalculated bonus data, reusing pre-loaded data when the state is Initializing, and turns
 * failures into typed error effects after tracking them in analytics. Save, back and undo apply
 * either the earn or the spend variant of the recalculation, depending on which one is selected in
 * a Ready state.
 */
package com.evdano.mobile.pos.view.bonus.feature

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.domain.TransactionType.EARNING
import com.evdano.mobile.domain.TransactionType.SPENDING
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.logger.LogLevel.INFO
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.usecase.payment.bonus.IApplyRecalcUC
import com.evdano.mobile.pos.usecase.payment.bonus.IGetCheckAmountUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcUC
import com.evdano.mobile.pos.utils.isHttpError
import com.evdano.mobile.pos.utils.isNetworkError
import com.evdano.mobile.pos.view.bonus.data.State

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class BonusesActor(
    private val recalculationUC: IRecalcUC,
    private val applyRecalcUC: IApplyRecalcUC,
    private val getCheckAmountUC: IGetCheckAmountUC,
    private val analytics: IUniversalAnalytics,
    private val writeLogUC: IWriteLogUC
) {

    /**
     * Init, Back and UndoSpending return cold flows, so their use-case calls run only when the
     * flow is collected. Save runs saveBonuses right away and then wraps its single result.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> = when (action) {
        is Action.Init -> init(state)
        is Action.Back -> {
            writeLogUC.execute(INFO, "$TAG onBackClicked")
            back(state)
        }
        is Action.Save -> {
            writeLogUC.execute(INFO, "$TAG onSaveClicked: нажатие галочки подтверждения")
            flowOf(saveBonuses(state))
        }
        Action.SwitchToEarn -> {
            writeLogUC.execute(INFO, "$TAG onSwitchToEarn: выбор операции Начисления")
            flowOf(Effect.SwitchToEarn)
        }
        Action.SwitchToSpend -> {
            writeLogUC.execute(INFO, "$TAG onSwitchToSpend: выбор операции Списания")
            flowOf(Effect.SwitchToSpend)
        }
        Action.UndoSpending -> undoSpending(state)
    }

    private fun init(state: State): Flow<Effect> = flow {
        try {
            // Pre-demand data from an Initializing state skips the recalculation, and any other
            // state recalculates by counterparty.
            val data = (state as? State.Initializing)?.preDemandRecalculatedBonusesData
                ?: recalculationUC.execute(state.argCounterparty)
            // When a zero bonusValueToSpend leaves nothing to spend, the screen switches to
            // earning before the data effect is emitted.
            if (data.spend.bonusValueToSpend.isZero()) {
                emit(Effect.SwitchToEarn)
            }

            writeLogUC.execute(
                INFO,
                "$TAG bonusesLoaded: " +
                        "Накоплено=${data.spend.agentBonusBalance}, " +
                        "Доступно=${data.spend.bonusValueToSpend}, " +
                        "Сумма к оплате со скидкой=${data.spend.valueToPay}"
            )

            emit(
                Effect.GotInitData(
                    data = data,
                    needToShowBonusesRecalculatedWarning = (state as? State.Initializing)?.isDemandWasStoppedByBonusesRecalcError ?: false
                )
            )
        } catch (t: Throwable) {
            // The check amount is fetched inside the catch block, so if this call throws, that
            // error escapes the flow.
            val checkAmount = getCheckAmountUC.execute()
            analytics.track(UniversalAnalyticsEvent.LoyaltyError(message = t.message.orEmpty()))
            // Network errors are checked before HTTP errors, so a throwable that matches both
            // yields NetworkError.
            when {
                t.isNetworkError() -> emit(Effect.NetworkError(checkAmount, t))
                t.isHttpError() -> emit(Effect.HttpError(checkAmount, t))
                else -> {
                    Logger.wtf(this::class.java.simpleName, "load bonuses error", t)
                    emit(Effect.UnknownError(checkAmount, t))
                }
            }
        }
    }

    private fun undoSpending(state: State): Flow<Effect> = flow {
        // This emits no effect. It reverts to earning only when spending was selected in a Ready
        // state.
        if (state is State.Ready && !state.earnBonusesSelected) {
            applyRecalcUC.execute(state.data.earn, EARNING)
        }
    }

    private suspend fun saveBonuses(state: State): Effect = coroutineScope {
        // Outside Ready, nothing is applied.
        if (state !is State.Ready) return@coroutineScope Effect.NoEffect
        if (state.earnBonusesSelected) {
            applyRecalcUC.execute(state.data.earn, EARNING)
        } else {
            applyRecalcUC.execute(state.data.spend, SPENDING)
        }

        // Code confirmation matters only when spending; an earning save always exits.
        if (state.data.spend.isCodeConfirmationRequired && !state.earnBonusesSelected) {
            Effect.ConfirmBonuses
        } else {
            Effect.ExitScreen
        }
    }

    private fun back(state: State): Flow<Effect> = flow {
        // After a recalculation warning, leaving with a spend that needs confirmation reverts to
        // earning first. ExitScreen is emitted in every case.
        if (state is State.Ready &&
            state.needToShowBonusesRecalculatedWarning &&
            !state.earnBonusesSelected &&
            state.data.spend.isCodeConfirmationRequired
        ) {
            applyRecalcUC.execute(state.data.earn, EARNING)
        }
        emit(Effect.ExitScreen)
    }

    private companion object {
        private const val TAG = "BonusesActor"
    }
}
