/*
 * Turns each cheque screen action, together with the current screen State, into a flow of Effects.
 * act dispatches by action type to one private handler. A handler may emit a fixed effect, emit
 * nothing, or change the cheque and validation repositories and then emit. Most handlers that
 * change the cheque pass their work as a suspend lambda to withOngoing, along with the current
 * state. Two long-lived subscriptions feed the screen: one follows the demand operation and logs
 * its positions, the other merges hardware validation results with persistent validator failures.
 * Removing a position or clearing the cheque also cancels or clears code validation state in the
 * validation repository.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.utils.isDiscountWasCorrected
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.coroutines.flowOfNotNull
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.repository.FailedValidatorState
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.IIsCodeSellableUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.cheque.data.State
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import javax.inject.Provider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow

/**
 * recalcAndSetBonusUC is injected as a javax.inject Provider, so an instance is obtained through
 * get() when needed rather than fixed at construction.
 */
class ChequeActor(
        private val validationStateRepository: ICodeValidationStateRepository,
        private val settingsRepository: ISettingsRepository,
        internal val chequeRepository: IChequeRepository,
        internal val dataRepository: IDataRepository,
        internal val recalcAndSetBonusUC: Provider<IRecalcAndSetBonusUC>,
        internal val isChesniiValidationRequiredUc: IIsChesniiValidationRequiredUC,
        private val isCodeSellableUC: IIsCodeSellableUC,
        internal val legalInformationSettingsRepository: ILegalInformationSettingsRepository,
        private val moduleConfiguration: ModuleConfiguration,
        private val writeLogUC: IWriteLogUC,
        private val saleSettingsRepo: ISaleSettingsRepo
) {

    /**
     * Both counterparty actions go to setCounterparty, and the overload is chosen by argument
     * type: a String index or a Counterparty object.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> = when (action) {
        is Action.SubscribeToOperation -> subscribeToOperation()
        is Action.SubscribeToHwEvents -> subscribeToHoEvents()
        is Action.PayClick -> payClick(state)
        is Action.RemovePosition -> removePosition(state, action.id)
        is Action.DeleteCheckRequest -> deleteCheckRequest(state)
        is Action.DeleteCheck -> deleteCheck(action.delete)
        is Action.DiscountClick -> discountClick(state)
        is Action.CounterpartyClick -> counterpartyClick(state)
        is Action.SetCounterpartyByIndex -> setCounterparty(state, action.index)
        is Action.SetCounterparty -> setCounterparty(state, action.counterparty)
        is Action.SetBonus -> setBonus(action.bonusState)
        is Action.EditComment -> editComment(state)
        is Action.EditPosition -> editPosition(state, action.id)
        is Action.ClearCommentAndExit -> clearComment()
    }

    private fun deleteCheckRequest(state: State): Flow<Effect> {
        // The confirmation effect is emitted only when the operation exists and has at least one
        // position. A null operation or a null or empty positions list gives no effect.
        return if (state.operation?.positions?.isNotEmpty() == true) {
            flowOf(Effect.DeleteChequeRequest)
        } else {
            emptyFlow()
        }
    }

    /**
     * Each operation is mapped to its per-position Chestny Znak flags (TrackingMapFlow), then logged
     * and joined with the current minimum-price rules (RulesMapFlow).
     */
    private fun subscribeToOperation(): Flow<Effect> =
            RulesMapFlow(TrackingMapFlow(chequeRepository.observeDemandOperation(), this), this)

    /**
     * Logs only demand operations; any other operation, or null, returns without writing anything.
     * Each position gets one INFO line, plus one more per tracking code.
     */
    internal fun logChequePositions(operation: Operation?) {
        if (operation !is Operation.Demand) {
            return
        }
        operation.positions.forEach { position ->
            val positionName = position.productShort?.name ?: position.product?.name

            // Either field being positive counts as a discount; for example, discount 0 and
            // discountSum 10 gives true.
            val hasDiscount = position.discount > BigDecimal.ZERO || position.discountSum > BigDecimal.ZERO

            val codes = position.fullTrackingCodes
            // A non-null but empty code list is logged as unmarked, the same as null.
            val hasCodes = codes != null && codes.isNotEmpty()
            val codesInfo = if (hasCodes) {
                "промаркирован, кодов: ${codes?.size}"
            } else {
                "не промаркирован"
            }

            writeLogUC.execute(
                    LogLevel.INFO,
                    "$TAG chequePosition: " +
                            "name=$positionName, " +
                            "quantity=${position.quantity}, " +
                            "price=${position.price}, " +
                            "total=${position.sumWithDiscount ?: position.price.multiply(position.quantity)}, " +
                            "km=$codesInfo, " +
                            "discount=$hasDiscount"
            )

            // A null code list skips this loop, so unmarked positions get no per-code lines.
            codes?.forEach { code ->
                writeLogUC.execute(LogLevel.INFO, "$TAG chequePositionKm: name=$positionName, gtin=${code.gtin}, serial=${code.serial}")
            }
        }

        // The total line is written even when the operation has no positions.
        writeLogUC.execute(LogLevel.INFO, "$TAG chequeTotal: Итого: ${operation.total()}")
    }

    private suspend fun subscribeToHoEvents(): Flow<Effect> {
        // The validation mode is read once, on subscription. A later change in settings does not
        // reach the GotValidationResults effects of this flow.
        val mode = getCodeValidationMode()

        // combine emits only after both sources have emitted at least once. After that, it re-runs
        // combineValidationStatuses whenever either source changes.
        val statuses =
                combine(
                        isValidationSupportedByHw(),
                        observeValidationStatus(),
                        ::combineValidationStatuses
                )

        // conflate keeps only the latest value when the collector is slow, so intermediate
        // validation results may be skipped.
        val fromValidationResults = ValidationResultsFlow(statuses, mode).conflate()

        val fromValidationFailure = ValidationFailureFlow(observeValidationFailure())

        // Effects from both sources interleave in arrival order.
        return merge(fromValidationResults, fromValidationFailure)
    }

    private fun isValidationSupportedByHw(): Flow<Boolean> = validationStateRepository.isValidationSupported().asFlow()

    private fun observeValidationFailure(): Flow<FailedValidatorState> =
            validationStateRepository.observePersistentValidatorFailures().asFlow().conflate()

    /**
     * The try covers only obtaining and converting the source. Errors raised later, while the flow
     * is collected, are not caught here. On failure, the status becomes a single empty map.
     */
    private fun observeValidationStatus(): Flow<Map<CodeValidationKey, ValidationResult>> = try {
        validationStateRepository.observeValidationStatus().asFlow()
    } catch (e: Throwable) {
        flowOf(emptyMap())
    }

    private suspend fun getCodeValidationMode(): Settings.CodeValidationMode {
        // Suspends until the settings source emits, then uses only that first value.
        return settingsRepository.observeDbSettings().asFlow().first().codeValidationMode
    }

    private fun payClick(state: State): Flow<Effect> {
        // The click is logged before any check, so clicks that produce no effect are recorded too.
        writeLogUC.execute(LogLevel.INFO, "$TAG payClick: нажатие кнопки Итого")
        val operation = state.operation
        val validationResults = state.validationResults
        // The checks run in order. A missing operation or missing validation results yields
        // nothing. A failed validation is reported before any withOngoing work starts.
        return when {
            operation == null -> emptyFlow()
            validationResults == null -> emptyFlow()
            state.isValidationFailed -> flowOf(Effect.ClickWhileValidationFailed)
            else -> {
                withOngoing(state) {
                    when {
                        // An in-progress validation is checked before sellability, so payment is
                        // never judged on incomplete results.
                        validationStateRepository.isValidationInProgress() ->
                            flowOf(Effect.PaymentDuringValidation)
                        isCodeSellableUC.execute(
                                settingsRepository.getDbSettings()?.remoteCodeValidationMode
                                        ?: Settings.RemoteCodeValidationMode.CORRECT_MARKS_ONLY,
                                state.codeValidationMode,
                                operation,
                                validationResults
                        ) -> flowOf(Effect.Payment)
                        else -> flowOf(Effect.PaymentWithValidationError)
                    }
                }
            }
        }
    }

    private fun removePosition(state: State, positionId: String): Flow<Effect> = withOngoing(state) {
        // A null result from the removal skips cancellation entirely, but the discount check below
        // still runs.
        val removedPosition = chequeRepository.removePositionFromCheque(positionId)
        removedPosition?.let { position ->
            position.fullTrackingCodes?.forEach { code ->
                validationStateRepository.cancelValidation(when {
                    // The key type depends on partialDisposal. The partial-disposal key also
                    // carries the position quantity and the first pack quantity, which is zero
                    // when there are no packs.
                    position.productShort?.partialDisposal == true ->
                        CodeValidationKey.SinglePDSale(code,
                                position.quantity,
                                position.product?.packs?.firstOrNull()?.quantity
                                        ?: BigDecimal.ZERO,
                                position.productShort?.uom,
                                TrackingType.safeValueOf(position.product?.trackingType),
                                position.product?.onTap ?: false,
                                position.product?.getPrice(
                                        saleSettingsRepo.priceType ?: ""
                                ) ?: BigDecimal.ZERO)
                    else -> CodeValidationKey.SingleSale(code,
                            position.productShort?.uom,
                            TrackingType.safeValueOf(position.productShort?.trackingType),
                            position.product?.onTap ?: false,
                            position.product?.getPrice(
                                    saleSettingsRepo.priceType ?: ""
                            ) ?: BigDecimal.ZERO)
                })
            }
        }

        // The discount is checked on the operation as it stands after removal. When it was not
        // corrected, null is passed to flowOfNotNull.
        flowOfNotNull(
                if (chequeRepository.currentDemandOperation.isDiscountWasCorrected())
                    Effect.DiscountAutocorrection
                else null
        )
    }

    private fun deleteCheck(delete: Boolean): Flow<Effect> {
        // With delete false, nothing changes. Both branches return an empty flow.
        if (delete) {
            writeLogUC.execute(LogLevel.INFO, "$TAG deleteCheck: очистка чека")
            // operationWithFreePrice is set before the cheque is cleaned. Validation state is
            // cleared only after that.
            chequeRepository.operationWithFreePrice = true
            chequeRepository.clean(false)
            validationStateRepository.clear()
        }
        return emptyFlow()
    }

    /**
     * A null operation yields an empty flow, and withOngoing is not called.
     */
    private fun discountClick(state: State): Flow<Effect> = state.operation?.let { operation ->
        withOngoing(state) {
            discountClickEffect(operation, state)
        }
    } ?: emptyFlow()

    private fun counterpartyClick(state: State): Flow<Effect> = state.operation?.let { operation ->
        withOngoing(state) {
            counterpartyClickEffect(operation)
        }
    } ?: emptyFlow()

    /**
     * Choosing the counterparty that is already set yields no effect. coroutineScope gives
     * setCounterpartyEffect a scope and waits for every child it launches before returning.
     */
    private suspend fun setCounterparty(state: State, counterpartyIndex: String): Flow<Effect> = if (state.operation?.counterparty?.index == counterpartyIndex) {
        emptyFlow()
    } else {
        withOngoing(state) {
            coroutineScope {
                setCounterpartyEffect(this, this@ChequeActor, counterpartyIndex)
            }
        }
    }

    private fun setCounterparty(state: State, counterparty: Counterparty): Flow<Effect> = if (state.operation?.counterparty?.index == counterparty.index) {
        emptyFlow()
    } else {
        // Unlike the index overload, this one passes allowToProceed as true to withOngoing.
        withOngoing(state, true) {
            coroutineScope {
                setCounterpartyBonusEffects(this, this@ChequeActor, counterparty)
            }
        }
    }

    /**
     * The bonus state is passed through unchanged, null included.
     */
    private fun setBonus(bonusState: BonusState?): Flow<Effect> {
        return flowOf(Effect.SetBonusState(bonusState))
    }

    private fun editComment(state: State): Flow<Effect> = state.operation?.let {
        // Carries the operation's current description into the edit effect. A null operation
        // yields nothing.
        flowOf(Effect.EditComment(it.description))
    } ?: emptyFlow()

    private fun editPosition(state: State, id: String): Flow<Effect> {
        writeLogUC.execute(LogLevel.INFO, "$TAG editPosition: выбор позиции чека, id=$id")
        return state.operation?.let { operation ->
            if (operation.isPrepayed) {
                flowOf(Effect.PrepaidEditError)
            } else {
                withOngoing(state) {
                    editPositionEffect(operation, id)
                }
            }
        } ?: emptyFlow()
    }

    private fun clearComment(): Flow<Effect> {
        // The comment is cleared in the repository before CommentCleared is emitted.
        chequeRepository.clearComment()
        return flowOf(Effect.CommentCleared)
    }

    /**
     * The call resolves to the other withOngoing, whose first parameter is the Boolean, not to
     * this member. allowToProceed defaults to false.
     */
    private fun withOngoing(state: State, allowToProceed: Boolean = false, lambda: suspend () -> Flow<Effect>): Flow<Effect> =
            withOngoing(allowToProceed, state, lambda)

    companion object {
        // Prefixes every log line written by this class.
        private const val TAG = "ChequeActor"
    }

}
