/*
 * Turns position-editor UI actions into side effects on the cheque and into a flow of Effect
 * values for the editor screen. Each action goes through act, which either computes new values
 * (price, quantity, discounts) from the current State, or calls the screen interactor to validate,
 * save, delete or cancel marking codes. Most handlers need the Ready state: they cast to it or
 * return nothing when the state is different. Tracking codes are held in two lists, oldCodes and
 * currentCodes, and comparing them decides which codes were added during this edit and so need
 * their validation cancelled.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.DiscountUtils
import com.evdano.mobile.pos.common.createBigDecimal
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixMismatchException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.interactor.screen.positioneditor.IPositionEditorScreenInteractor
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionUC
import com.evdano.mobile.pos.view.cheque.editor.PositionEditorViewModel
import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.mobile.poscore.exceptions.OutOfReserveException
import com.evdano.mobile.poscore.exceptions.OutOfStockException
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own, so every result depends only on the State passed in and on
 * the injected repositories and use cases.
 */
class PositionEditorActor @Inject constructor(
    internal val interactor: IPositionEditorScreenInteractor,
    private val mrpAddingDecisionUC: IMakeMrpAddingDecisionUC,
    private val settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    internal val isChesniiValidationRequiredUc: IIsChesniiValidationRequiredUC,
    private val trackingCodeParser: ITrackingCodeParser,
    private val writeLogUC: IWriteLogUC,
    internal val legalInformationSettingsRepository: ILegalInformationSettingsRepository,
    internal val saleSettingsRepo: ISaleSettingsRepo
) {
    /**
     * Maps one action to a flow of effects; several branches log the click first, and
     * DeletePosition and BackFromEditor run their side effect to completion before returning
     * NoEffect.
     */
    suspend fun act(
        state: State,
        action: Action,
    ): Flow<Effect> {
        return when (action) {
            is Action.Init -> flowOf(init(state))
            is Action.SubscribeToValidationResults -> subscribeToValidationResults(state)
            // Re-derives the discount pair after price or quantity changed, keeping whichever form
            // (percent or absolute) the user chose as the fixed one.
            Action.RecalculateDiscounts -> recalculateDiscounts(state)
            Action.Ok -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onOkClicked: нажатие галочки подтверждения",
                )

                // Save problems come back as effects in the flow; a successful save yields
                // NoEffect.
                return saveModifications(state)
            }
            Action.DeletePosition -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onDeletePositionClicked: нажатие кнопки Удалить позицию"
                )
                deletePosition(state)
                return flowOf(Effect.NoEffect)
            }
            Action.BackFromEditor -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onBackClicked"
                )
                cancelModifications(state)
                return flowOf(Effect.NoEffect)
            }
            // OpenCodeList, AddCodeScanning and RemoveCodeScanning only log the click and produce
            // no state change.
            Action.OpenCodeList -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onOpenCodeListClicked: нажатие кнопки Открыть список"
                )
                return flowOf(Effect.NoEffect)
            }
            Action.AddCodeScanning -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onAddCodeClicked: нажатие кнопки Добавить код"
                )
                return flowOf(Effect.NoEffect)
            }
            Action.RemoveCodeScanning -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onRemoveCodeClicked: нажатие кнопки Удалить код"
                )
                return flowOf(Effect.NoEffect)
            }
            is Action.AddCode -> addCode(state, action.code, action.rawCode)
            is Action.RemoveCode -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onTrashIconClicked: удаление КМа, gtin=${action.code.gtin}, serial=${action.code.serial}"
                )

                removeCode(state, action.code)
            }
            is Action.RemoveScannedCode -> removeCode(state, action.code)
            is Action.SetPrice -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onPriceChanged: изменение цены, value=${action.value}"
                )

                // The free-price flag is set on the interactor before the new price is emitted, so
                // it is raised even if the screen later discards the value.
                interactor.setFreePriceOperationFlag()
                // The entered text is scaled by PRICE_UNIT_PER_ONE into the units that price and
                // discount arithmetic use.
                val price = action.value
                    .createBigDecimal()
                    .multiply(PositionEditorViewModel.PRICE_UNIT_PER_ONE)

                return flowOf(Effect.PriceChange(value = price))
            }
            is Action.SetQuantity -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onQuantityChanged: изменение количества, value=${action.value}"
                )

                // Capping happens before truncation, so an oversized entry becomes exactly
                // MAX_QUANTITY.
                val limitedQuantity = action.value
                    .createBigDecimal()
                    .coerceAtMost(PositionEditorViewModel.MAX_QUANTITY)
                // Truncate to three decimals while keeping the entered scale
                val quantity = limitedQuantity
                    .setScale(3, RoundingMode.DOWN)
                    .setScale(limitedQuantity.scale())

                return flowOf(Effect.QuantityChange(value = quantity))
            }
            // Steps down by one and clamps at zero, so 0.5 becomes 0 instead of -0.5; it requires
            // the Ready state.
            Action.QuantityDec -> {
                val quantity = state.requireReady().quantity
                    .minus(BigDecimal.ONE)
                    .coerceAtLeast(BigDecimal.ZERO)
                return flowOf(Effect.QuantityChange(value = quantity))
            }
            // Steps up by one, clamped to MAX_QUANTITY, so the button can never exceed what manual
            // entry allows.
            Action.QuantityInc -> {
                val quantity = state.requireReady().quantity
                    .plus(BigDecimal.ONE)
                    .coerceAtMost(PositionEditorViewModel.MAX_QUANTITY)

                return flowOf(Effect.QuantityChange(value = quantity))
            }
            is Action.SetDiscount -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onDiscountSet: установка скидки на позицию, value=${action.value}"
                )

                return setDiscount(state, action)
            }
            // The boolean is the isPercentDiscount flag: true selects percent entry, false selects
            // absolute entry.
            Action.PercentDiscountSelect -> flowOf(Effect.SetDiscountType(true))
            Action.AbsoluteDiscountSelect -> flowOf(Effect.SetDiscountType(false))
        }
    }

    /**
     * coroutineScope makes init wait for any coroutines the loader starts in this scope; states
     * other than Initializing are ignored so a repeated Init does not reload.
     */
    private suspend fun init(state: State): Effect = coroutineScope {
        when (state) {
            is State.Initializing -> PositionEditorActorInitLoader(state, this@PositionEditorActor)(this)
            else -> Effect.NoEffect
        }
    }

    /**
     * Only a Ready state has codes to watch, so other states get an empty flow.
     */
    private suspend fun subscribeToValidationResults(
        state: State,
    ): Flow<Effect> = coroutineScope {
        when (state) {
            is State.Ready -> validationResultsSubscription(state, this@PositionEditorActor)

            else -> emptyFlow()
        }
    }

    /**
     * Requires Ready (the cast throws otherwise); the entered number is read as a percent or an
     * absolute amount according to isPercentDiscount, and the other form is derived from it.
     */
    private fun setDiscount(state: State, action: Action.SetDiscount): Flow<Effect> {
        state as State.Ready
        val discountNum = action.value.createBigDecimal()
        // Discount limits are checked against the line total, e.g. quantity 2 at price 150 gives
        // 300.
        val totalAmount = state.quantity.multiply(state.price)

        val discountsChange = when {
            state.isPercentDiscount -> {
                // A percent is capped at MAX_PERCENT before it is turned into an absolute amount.
                val percent = minOf(PositionEditorViewModel.MAX_PERCENT, discountNum)
                val absolute = DiscountUtils.getDiscountTotal(totalAmount, percent)
                Effect.DiscountsChange(absolute = absolute, percent = percent)
            }
            else -> {
                // An absolute entry is scaled like a price and then capped at the line total, so
                // with total 300 an entry worth 500 becomes 300.
                val decimal = discountNum.multiply(PositionEditorViewModel.PRICE_UNIT_PER_ONE)
                val absolute = minOf(totalAmount, decimal)
                val percent = DiscountUtils.getDiscountPercent(totalAmount, absolute)
                Effect.DiscountsChange(absolute = absolute, percent = percent)
            }
        }
        return flowOf(discountsChange)
    }

    /**
     * Requires Ready; the stored discount in the chosen form stays unchanged and only the derived
     * form is recomputed from the current quantity and price.
     */
    private fun recalculateDiscounts(state: State): Flow<Effect> {
        state as State.Ready
        val discountsChange = when {
            state.isPercentDiscount -> {
                val totalAmount = state.quantity.multiply(state.price)
                val absoluteDiscount = DiscountUtils.getDiscountTotal(totalAmount, state.percentDiscount)
                Effect.DiscountsChange(absolute = absoluteDiscount, percent = state.percentDiscount)
            }
            else -> {
                val totalAmount = state.quantity.multiply(state.price)
                DiscountUtils.getDiscountPercent(totalAmount, state.absoluteDiscount).let {
                    Effect.DiscountsChange(absolute = state.absoluteDiscount, percent = it)
                }
            }
        }
        return flowOf(discountsChange)
    }

    /**
     * Requires Ready and a non-null trackingType on the current assortment; the listed marking and
     * stock exceptions from the decision or validation step are turned into matching effects
     * instead of being thrown.
     */
    private suspend fun addCode(state: State, code: FullTrackingCode, rawCode: String): Flow<Effect> {
        try {
            state as State.Ready

            // Equality is checked against the full code objects already attached to this edit, and
            // a repeat is reported without validating again.
            if (code in state.trackingCodesState.currentCodes) return flowOf(Effect.DuplicateCode)

            // The scanned code gets the assortment's tracking type before validation, so later
            // checks compare it with the right type.
            val trackingCode: FullTrackingCode = code.withTrackingType(
                TrackingType.safeValueOf(state.currentAssortment.trackingType!!)
            )

            // Only tobacco codes get a decision on the scanned maximum retail price, based on the
            // current cheque positions and the assortment price for the configured price type
            // (empty when no DB settings are present); other types pass null.
            val mrpAddingDecision: MrpAddingDecision? = when (TrackingType.safeValueOf(state.currentAssortment.trackingType)) {
                TrackingType.TOBACCO -> mrpAddingDecisionUC.execute(
                    mrpString = trackingCode.scannedMRP.orEmpty(),
                    moment = Date(),
                    positionsInCheque = chequeRepository.currentDemandOperation.positions,
                    assortmentIndex = state.currentAssortment.index,
                    assortmentPrice = state.currentAssortment.getPrice(settingsRepository.getDbSettings()?.priceType.orEmpty())
                )
                else -> null
            }

            // The decision runs first, so an MrpAddingException means validateCode is never called
            // for that code.
            interactor.validateCode(
                assortment = state.currentAssortment,
                currentQuantity = state.quantity,
                currentTrackingCodeCount = state.trackingCodesState.currentCodes.size,
                assortmentPosition = state.assortmentPosition,
                code = trackingCode,
                rawCode = rawCode,
            )

            // The flow is cold: the add-code effects are produced only when it is collected, and
            // anything thrown there is outside this try block.
            return flow { emitAddCodeEffects(mrpAddingDecision, trackingCode) }
        } catch (e: DatamatrixMismatchException) {
            return flowOf(Effect.GtinMismatch)
        } catch (e: MarkingCodeWrongTypeException) {
            return flowOf(Effect.WrongCodeType)
        } catch (e: MarkingPositionsAutonomousLimitReached) {
            return flowOf(Effect.AutonomousLimitReached)
        } catch (e: OutOfReserveException) {
            return flowOf(Effect.OutOfReserve(isTriggeredByScanner = true))
        } catch (e: OutOfStockException) {
            return flowOf(Effect.OutOfStock(isTriggeredByScanner = true))
        } catch (e: MrpAddingException) {
            return flowOf(
                Effect.MrpError(
                    text = e.uiMessageId,
                    mrpPrice = e.decodedMrp,
                )
            )
        }
    }

    /**
     * Requires Ready; the incoming code may have only gtin and serial, so the matching full code
     * from currentCodes is what gets checked, cancelled and reported.
     */
    private fun removeCode(
        state: State,
        code: TrackingCode,
    ): Flow<Effect> {
        state as State.Ready

        val removedCode: FullTrackingCode = findFullCodeFor(state = state, code = code) ?: return flowOf(Effect.CodeNotFound)

        // A code whose type does not match the assortment's tracking type is rejected and left in
        // the list.
        if (!trackingCodeParser.isTrackingCodeValidWithType(
                trackingCode = removedCode,
                dataSourceTrackingType = TrackingType.safeValueOf(state.currentAssortment.trackingType),
                dataMatrixString = null,
            )
        ) return flowOf(Effect.WrongCodeType)

        // Codes that were on the position before this edit keep their validation; only codes added
        // in this session have it cancelled.
        if (!doesOriginalCodesContain(state, code)) interactor.cancelValidation(code = removedCode)

        return flowOf(Effect.RemoveCode(code = removedCode))
    }

    /**
     * Non-Ready states save nothing, and the discount and zero-quantity checks return an effect
     * before the interactor is touched.
     */
    private suspend fun saveModifications(state: State): Flow<Effect> {
        if (state !is State.Ready) return emptyFlow()

        // The percent form is compared even when the user entered an absolute discount, because
        // both forms are kept in sync.
        if (state.percentDiscount > state.maxDiscountPercent) return flowOf(Effect.DiscountOverMax(state.maxDiscountPercent))

        try {
            // compareTo is used because equals on BigDecimal would treat 0 and 0.000 as different.
            if (state.quantity.compareTo(BigDecimal.ZERO) == 0) return flowOf(Effect.ZeroQuantitySave)

            // countTo is a change, not a total: original 3 and new 5 give 2, new 1 gives -2.
            when {
                // Partially disposable goods pass only the first current code, while other goods
                // pass both code lists so the interactor can work out what was added and removed.
                state.currentAssortment.isPartialDisposable() ->
                    interactor.updatePDPositionInOperation(
                        positionIndex = state.assortmentPosition,
                        assortmentIndex = state.currentAssortment.index,
                        countTo = state.quantity - state.originalQuantity,
                        manualPrice = state.price,
                        manualDiscount = state.percentDiscount,
                        code = state.trackingCodesState?.currentCodes?.firstOrNull()
                    )
                else -> interactor.updatePositionInOperation(
                    positionIndex = state.assortmentPosition,
                    countTo = state.quantity - state.originalQuantity,
                    manualPrice = state.price,
                    manualDiscount = state.percentDiscount,
                    oldCodes = state.trackingCodesState?.oldCodes.orEmpty(),
                    newCodes = state.trackingCodesState?.currentCodes.orEmpty(),
                )
            }
        } catch (e: OutOfStockException) {
            return flowOf(Effect.OutOfStock(isTriggeredByScanner = false))
        } catch (e: OutOfReserveException) {
            return flowOf(Effect.OutOfReserve(isTriggeredByScanner = false))
        }

        return flowOf(Effect.NoEffect)
    }

    /**
     * Requires Ready; both old and current codes go to the interactor, with toSet removing codes
     * that appear in both lists.
     */
    private suspend fun deletePosition(state: State) {
        state as State.Ready
        val assortmentPosition = state.assortmentPosition
        val allCodes = state.trackingCodesState?.let { codesState ->
            (codesState.oldCodes.asSequence() + codesState.currentCodes.asSequence()).toSet()
        }.orEmpty()
        interactor.deletePosition(assortmentPosition, allCodes)
    }

    /**
     * Undoes only validations started during this edit: codes in currentCodes that are absent from
     * oldCodes; other states are left alone.
     */
    private fun cancelModifications(state: State) {
        if (state is State.Ready) {
            state.trackingCodesState?.let {
                it.currentCodes.filterNot(it.oldCodes::contains).forEach(interactor::cancelValidation)
            }
        }
    }

    /**
     * Matches on gtin and serial only, so other fields of FullTrackingCode such as the tracking
     * type do not affect the result.
     */
    private fun doesOriginalCodesContain(
        state: State.Ready,
        code: TrackingCode,
    ): Boolean = state.trackingCodesState.oldCodes.any { oldCode ->
        oldCode.gtin == code.gtin && oldCode.serial == code.serial
    }

    /**
     * Returns the first current code with the same gtin and serial, or null, which removeCode
     * reports as CodeNotFound.
     */
    private fun findFullCodeFor(
        state: State.Ready,
        code: TrackingCode,
    ): FullTrackingCode? = state.trackingCodesState.currentCodes.find { currentCode ->
        currentCode.gtin == code.gtin && currentCode.serial == code.serial
    }

    companion object {
        private const val TAG = "PositionEditorActor"
    }
}
