/*
 * Turns wishes from the advance refund screen into flows of effects. It loads the refund data when
 * the screen starts and prepares the refund itself. act maps simple wishes straight to one effect
 * or none, sends Retry back through bootstrap and sends Refund through refund. bootstrap needs an
 * Initializing or InitializingError state, while refund needs Ready. refund opens the shift and
 * stores the loaded data in the cheque repository, then emits either a card refund or processing.
 */
package com.evdano.mobile.pos.view.refund.advance.mvi

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.common.nullToZero
import com.evdano.mobile.pos.usecase.refund.advance.IGetAdvanceRefundDataUC
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedNotCloudUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.utils.isHttpError
import com.evdano.mobile.pos.utils.isNetworkError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class AdvanceRefundActor @Inject constructor(
        private val advanceToRefundUC: IGetAdvanceRefundDataUC,
        private val chequeRepository: IChequeRepository,
        private val kkmPrefHelper: IKkmPrefHelper,
        private val openShiftIfClosedNotCloudUC: IOpenShiftIfClosedNotCloudUC,
        private val analytics: Analytics,
        private val resources: IPojoResourceDelegate,
        private val errorMapper: PosapErrorMapper,
        private val kkmDeviceManager: IKkmDeviceManager,
        private val logWriter: IWriteLogUC
) {
    /**
     * Each wish gives a short flow of effects, often none or one, and the state is only read here,
     * never changed.
     */
    fun act(state: State, action: Wish): Flow<Effect> {
        return when (action) {
            is Wish.CardPaymentSuccess -> {
                flowOf(Effect.OpenProcessing)
            }
            is Wish.CardPaymentFail -> {
                // A failed card payment emits nothing, so the screen stays as it is.
                emptyFlow()
            }
            is Wish.Back -> {
                flowOf(Effect.Back)
            }
            is Wish.OpenCommentScreen -> {
                // The comment screen opens with the comment already held in the loaded refund
                // data.
                val currentComment = state.requireReady().advanceRefundData.comment
                flowOf(Effect.OpenComment(comment = currentComment))
            }
            is Wish.UpdateComment -> {
                flowOf(Effect.UpdateComment(comment = action.comment))
            }
            is Wish.Refund -> {
                refund(state)
            }
            is Wish.Retry -> {
                bootstrap(state)
            }
        }
    }

    /**
     * Only the two initializing states carry an advance index. Any other state throws, so this
     * runs only before data is loaded or after a load error.
     */
    fun bootstrap(state: State): Flow<Effect> = flow {
        val advanceIndex = when (state) {
            is State.Initializing -> state.advanceIndex
            is State.InitializingError -> state.advanceIndex
            else -> throw UnsupportedOperationException()
        }

        val advanceData = try {
            // The data use case is told whether any KKM device is set up.
            advanceToRefundUC.execute(advanceIndex, kkmDeviceManager.isAnyDeviceSetUp())
        } catch (t: Throwable) {
            // A network error gets a fixed read-operation message. An HTTP error gets the mapped
            // server message, or unknown_error if the mapper returns null. Any other error gets
            // unknown_error.
            val errorMessage = when {
                t.isNetworkError() -> resources.getString(id = R.string.advance_refund_error_read_operation)
                t.isHttpError() -> errorMapper.mapErrorDTO(e = t)?.errorMessage ?: resources.getString(id = R.string.unknown_error)
                else -> resources.getString(R.string.unknown_error)
            }

            emit(Effect.InitializingError(message = errorMessage))

            // Ends the flow so GotInitData is never emitted after an error.
            return@flow
        }

        var refundsAmount = 0.toBigDecimal()
        // Adds up all earlier refunds, with each amount passed through nullToZero; for example,
        // refunds of 300 and 200 give 500.
        for (refund in advanceData.advance.refunds) {
            refundsAmount = refundsAmount.add(refund.amount.nullToZero())
        }

        // With a total of 1000 and refunds of 500, GotInitData gets amount 500.
        val advanceCosts = advanceData.advance.totalSum.total.nullToZero()

        // The refundable amount is what is left of the advance after earlier refunds
        val data = Effect.GotInitData(
            name = advanceData.advance.name.orEmpty(),
            amount = advanceCosts - refundsAmount,
            refundsAmount = refundsAmount,
            advanceRefundData = advanceData,
            cardPaymentInfo = advanceData.advance.cardPaymentInfo,
        )
        logWriter.execute(LogLevel.INFO, "AdvanceRefundActor name: ${data.name}, amount: ${data.amount}, refundsAmount: ${data.refundsAmount}, is cardPaymentInfo exist: ${data.cardPaymentInfo != null}")
        emit(data)
    }

    private fun refund(state: State): Flow<Effect> = flow {
        // The cast throws if the state is not Ready, so Refund is only valid once data is loaded.
        state as State.Ready
        try {
            openShiftIfClosedNotCloudUC.execute()
        } catch (throwable: Throwable) {
            // Only driver errors and a missing required KKT are sent to analytics as a failed
            // sell-return cheque print. Every failure is logged and ends the flow with no effect.
            if (throwable is DriverException || throwable is KktRequiredButNotSetup) {
                analytics.sendPrintChequeEvent(
                    PrintChequeEventType.PRINT_CHEQUE_SELL_RETURN,
                    false,
                    kkmPrefHelper.kktModel,
                    ErrorData.create(throwable).resultCode
                )
            }
            logWriter.execute(LogLevel.INFO, "AdvanceRefundActor refund exception: $throwable")
            return@flow
        }

        // Stored before either effect is emitted, so the data is already in the repository when
        // the next step begins.
        chequeRepository.currentAdvanceRefundData = state.advanceRefundData

        // When card payment info is present, the refund goes back to the card for the remaining
        // amount. Otherwise processing opens directly.
        if (state.cardPaymentInfo != null) {
            logWriter.execute(LogLevel.INFO, "${TAG} Effect.MakeRefundByCard")
            emit(
                Effect.MakeRefundByCard(
                    advanceId = state.advanceRefundData.advanceIndex,
                    total = state.amount,
                    comment = state.advanceRefundData.comment
                )
            )
        } else {
            emit(Effect.OpenProcessing)
            logWriter.execute(LogLevel.INFO, "${TAG} Effect.OpenProcessing")
        }
    }

    private companion object {
        const val TAG = "AdvanceRefundActor"
    }
}
