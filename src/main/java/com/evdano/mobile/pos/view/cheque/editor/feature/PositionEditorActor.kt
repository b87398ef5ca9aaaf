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

class PositionEditorActor @Inject constructor(
    private val interactor: IPositionEditorScreenInteractor,
    private val mrpAddingDecisionUC: IMakeMrpAddingDecisionUC,
    private val settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    private val isChesniiValidationRequiredUc: IIsChesniiValidationRequiredUC,
    private val trackingCodeParser: ITrackingCodeParser,
    private val writeLogUC: IWriteLogUC,
    private val legalInformationSettingsRepository: ILegalInformationSettingsRepository,
    private val saleSettingsRepo: ISaleSettingsRepo
) {
    /**
     * Maps one Action to a flow of Effects. Actions that act only through the interactor or the
     * log return NoEffect.
     */
    suspend fun act(
        state: State,
        action: Action,
    ): Flow<Effect> {
        return when (action) {
            is Action.Init -> flowOf(init(state))
            is Action.SubscribeToValidationResults -> subscribeToValidationResults(state)
            Action.RecalculateDiscounts -> recalculateDiscounts(state)
            Action.Ok -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onOkClicked: нажатие галочки подтверждения",
                )

                return saveModifications(state)
            }
            Action.DeletePosition -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onDeletePositionClicked: нажатие кнопки Удалить позицию"
                )
                // Deletion completes before NoEffect is returned.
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

                // Setting a price by hand marks the operation as using a free price before the new
                // price is emitted.
                interactor.setFreePriceOperationFlag()
                // The entered value is scaled by PRICE_UNIT_PER_ONE before it becomes the position
                // price.
                val price = action.value
                    .createBigDecimal()
                    .multiply(PositionEditorViewModel.PRICE_UNIT_PER_ONE)

                return flowOf(Effect.PriceChange(price = price))
            }
            is Action.SetQuantity -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onQuantityChanged: изменение количества, value=${action.value}"
                )

                // The second setScale has no rounding mode yet never throws. Below three decimals
                // the dropped digits are zeros (2.5 → 2.500 → 2.5), and above three it only pads
                // (1.23456 → 1.234 → 1.23400).
                val limitedQuantity = action.value
                    .createBigDecimal()
                    .coerceAtMost(PositionEditorViewModel.MAX_QUANTITY)
                // Truncate to three decimals while keeping the entered scale
                val quantity = limitedQuantity
                    .setScale(3, RoundingMode.DOWN)
                    .setScale(limitedQuantity.scale())

                return flowOf(Effect.QuantityChange(quantity = quantity))
            }
            Action.QuantityDec -> {
                // Decrement floors at zero, so 0.5 becomes 0, not −0.5. Saving a zero quantity is
                // then refused with ZeroQuantitySave.
                val quantity = state.requireReady().quantity
                    .minus(BigDecimal.ONE)
                    .coerceAtLeast(BigDecimal.ZERO)
                return flowOf(Effect.QuantityChange(quantity = quantity))
            }
            Action.QuantityInc -> {
                // Increment is capped at MAX_QUANTITY, the same limit SetQuantity applies.
                val quantity = state.requireReady().quantity
                    .plus(BigDecimal.ONE)
                    .coerceAtMost(PositionEditorViewModel.MAX_QUANTITY)

                return flowOf(Effect.QuantityChange(quantity = quantity))
            }
            is Action.SetDiscount -> {
                writeLogUC.execute(
                    logLevel = LogLevel.INFO,
                    message = "PositionEditorActor onDiscountSet: установка скидки на позицию, value=${action.value}"
                )

                return setDiscount(state, action)
            }
            Action.PercentDiscountSelect -> flowOf(Effect.SetDiscountType(true))
            Action.AbsoluteDiscountSelect -> flowOf(Effect.SetDiscountType(false))
        }
    }

    private suspend fun init(state: State): Effect = coroutineScope {
        when (state) {
            is State.Ready -> {
                // If the fresh assortment cannot be fetched, editing continues with the assortment
                // already in the state.
                val currentAssortment = interactor.fetchAssortment(state.currentAssortment.meta)
                    ?: state.currentAssortment
                Effect.Initialized(
                    currentAssortment = currentAssortment,
                    legalInformationSettings = legalInformationSettingsRepository.getSettings(),
                    saleSettings = saleSettingsRepo.getSettings(),
                )
            }
            else -> Effect.NoEffect
        }
    }

    private suspend fun subscribeToValidationResults(
        state: State,
    ): Flow<Effect> = coroutineScope {
        when (state) {
            is State.Ready -> {
                // The flag is read once per subscription and attached to every result.
                val isChesniiValidationRequired = isChesniiValidationRequiredUc.execute()
                // The filter reads currentCodes from the state passed to this call, not from any
                // later state.
                interactor.getValidationFlow()
                    .filter { (code, _) -> code in state.trackingCodesState.currentCodes }
                    .map { (code, status) ->
                        Effect.ValidationResult(
                            code = code,
                            status = status,
                            isChesniiValidationRequired = isChesniiValidationRequired,
                        )
                    }
            }

            else -> emptyFlow()
        }
    }

    private fun setDiscount(state: State, action: Action.SetDiscount): Flow<Effect> {
        // The cast throws ClassCastException unless the state is Ready. The same holds in
        // recalculateDiscounts, addCode (not caught there), removeCode and deletePosition.
        state as State.Ready
        val discountNum = action.value.createBigDecimal()
        val totalAmount = state.quantity.multiply(state.price)

        val discountsChange = when {
            state.isPercentDiscount -> {
                // The percent is capped at MAX_PERCENT and the absolute value is derived from it,
                // so both fields stay consistent.
                val percent = minOf(PositionEditorViewModel.MAX_PERCENT, discountNum)
                val absolute = DiscountUtils.getDiscountTotal(totalAmount, percent)
                Effect.DiscountsChange(percentDiscount = percent, absoluteDiscount = absolute)
            }
            else -> {
                // The entered amount is converted to price units as in SetPrice. It is capped at
                // the line total (quantity × price), and the percent is then derived from the
                // capped amount.
                val decimal = discountNum.multiply(PositionEditorViewModel.PRICE_UNIT_PER_ONE)
                val absolute = minOf(totalAmount, decimal)
                val percent = DiscountUtils.getDiscountPercent(totalAmount, absolute)
                Effect.DiscountsChange(percentDiscount = percent, absoluteDiscount = absolute)
            }
        }
        return flowOf(discountsChange)
    }

    /**
     * This keeps the discount of the selected type fixed and recomputes the other one from the
     * current quantity × price.
     */
    private fun recalculateDiscounts(state: State): Flow<Effect> {
        state as State.Ready
        val discountsChange = when {
            state.isPercentDiscount -> {
                val totalAmount = state.quantity.multiply(state.price)
                val absoluteDiscount = DiscountUtils.getDiscountTotal(totalAmount, state.percentDiscount)
                Effect.DiscountsChange(absoluteDiscount = absoluteDiscount, percentDiscount = state.percentDiscount)
            }
            else -> {
                val totalAmount = state.quantity.multiply(state.price)
                DiscountUtils.getDiscountPercent(totalAmount, state.absoluteDiscount).let {
                    Effect.DiscountsChange(absoluteDiscount = state.absoluteDiscount, percentDiscount = it)
                }
            }
        }
        return flowOf(discountsChange)
    }

    private suspend fun addCode(state: State, code: FullTrackingCode, rawCode: String): Flow<Effect> {
        try {
            state as State.Ready

            // A duplicate is rejected before the MRP decision or any validation is requested.
            if (code in state.trackingCodesState.currentCodes) return flowOf(Effect.DuplicateCode)

            val trackingCode: FullTrackingCode = code.withTrackingType(
                TrackingType.safeValueOf(state.currentAssortment.trackingType!!)
            )

            // Only TOBACCO positions get an MRP decision. It runs before validateCode, so a
            // MrpAddingException means validation is never started.
            val mrpAddingDecision: MrpAddingDecision? = when (TrackingType.safeValueOf(state.currentAssortment.trackingType)) {
                TrackingType.TOBACCO -> mrpAddingDecisionUC.execute(
                    mrp = trackingCode.scannedMRP,
                    currentDate = Date(),
                    operationPositions = chequeRepository.getCurrentDemandOperation().positions,
                    cartPositionIndex = state.currentAssortment.index,
                    cartPositionPrice = state.currentAssortment.getPrice(settingsRepository.dbSettings?.priceType.orEmpty())
                )
                else -> null
            }

            // validateCode raises the exceptions mapped in the catch clauses below. The result
            // flow is built only after it returns normally.
            interactor.validateCode(
                assortment = state.currentAssortment,
                requestedQuantity = state.quantity,
                currentCodesAmount = state.trackingCodesState.currentCodes.size,
                assortmentPosition = state.assortmentPosition,
                code = trackingCode,
                rawCode = rawCode,
            )

            // The MRP decision, when present, is emitted before AddCode so it reaches the consumer
            // first.
            return flow {
                if (mrpAddingDecision != null) {
                    emit(Effect.MrpDecision(decision = mrpAddingDecision))
                }
                emit(Effect.AddCode(code = trackingCode))
            }
        } catch (e: DatamatrixMismatchException) {
            return flowOf(Effect.GtinMismatch)
        } catch (e: MarkingCodeWrongTypeException) {
            return flowOf(Effect.WrongCodeType)
        } catch (e: MarkingPositionsAutonomousLimitReached) {
            return flowOf(Effect.AutonomousLimitReached)
        } catch (e: OutOfReserveException) {
            // countLimitReached is true for failures while adding a code and false for the same
            // failures while saving.
            return flowOf(Effect.OutOfReserve(countLimitReached = true))
        } catch (e: OutOfStockException) {
            return flowOf(Effect.OutOfStock(countLimitReached = true))
        } catch (e: MrpAddingException) {
            return flowOf(
                Effect.MrpError(
                    messageId = e.uiMessageId,
                    decodedMrp = e.decodedMrp,
                )
            )
        }
    }

    private fun removeCode(
        state: State,
        code: TrackingCode,
    ): Flow<Effect> {
        state as State.Ready

        // Only codes currently on the position can be removed. Matching ignores everything except
        // gtin and serial.
        val removedCode: FullTrackingCode = findFullCodeFor(state = state, code = code) ?: return flowOf(Effect.CodeNotFound)

        // A code that does not fit the position's tracking type is refused rather than removed.
        if (!trackingCodeParser.isTrackingCodeValidWithType(
                code = removedCode,
                trackingType = TrackingType.safeValueOf(state.currentAssortment.trackingType),
                isOrderDemand = null,
            )
        ) return flowOf(Effect.WrongCodeType)

        // Codes in oldCodes were already on the position before editing, so validation is
        // cancelled only for codes added in this session. The match is by gtin and serial alone.
        if (!doesOriginalCodesContain(state, code)) interactor.cancelValidation(code = removedCode)

        return flowOf(Effect.RemoveCode(code = removedCode))
    }

    private suspend fun saveModifications(state: State): Flow<Effect> {
        // Non-Ready states save nothing and emit nothing.
        if (state !is State.Ready) return emptyFlow()

        // The discount limit is checked first, so an over-limit discount is reported even when the
        // quantity is zero.
        if (state.percentDiscount > state.maxDiscountPercent) return flowOf(Effect.DiscountOverMax(state.maxDiscountPercent))

        try {
            // compareTo is used because BigDecimal equals also compares scale, so 0.000 would not
            // equal ZERO and a zero quantity could be saved.
            if (state.quantity.compareTo(BigDecimal.ZERO) == 0) return flowOf(Effect.ZeroQuantitySave)

            when {
                state.currentAssortment.isPartialDisposable ->
                    interactor.updatePDPositionInOperation(
                        assortmentPosition = state.assortmentPosition,
                        index = state.currentAssortment.index,
                        quantity = state.quantity - state.originalQuantity,
                        price = state.price,
                        percentDiscount = state.percentDiscount,
                        code = state.trackingCodesState?.currentCodes?.get(0)
                    )
                else -> interactor.updatePositionInOperation(
                    assortmentPosition = state.assortmentPosition,
                    quantity = state.quantity - state.originalQuantity,
                    price = state.price,
                    percentDiscount = state.percentDiscount,
                    oldCodes = state.trackingCodesState?.oldCodes.orEmpty(),
                    currentCodes = state.trackingCodesState?.currentCodes.orEmpty(),
                )
            }
        } catch (e: OutOfStockException) {
            return flowOf(Effect.OutOfStock(countLimitReached = false))
        } catch (e: OutOfReserveException) {
            return flowOf(Effect.OutOfReserve(countLimitReached = false))
        }

        return flowOf(Effect.NoEffect)
    }

    private suspend fun deletePosition(state: State) {
        state as State.Ready
        val assortmentPosition = state.assortmentPosition
        // Old and current codes are merged into a set, so a code in both lists reaches
        // deletePosition once.
        val allCodes = state.trackingCodesState?.let { codesState ->
            (codesState.oldCodes.asSequence() + codesState.currentCodes.asSequence()).toSet()
        }.orEmpty()
        interactor.deletePosition(assortmentPosition, allCodes)
    }

    private fun cancelModifications(state: State) {
        if (state is State.Ready) {
            state.trackingCodesState?.let {
                // Back discards only the codes added during this session by cancelling their
                // pending validation. Codes present before editing keep theirs.
                it.currentCodes.filterNot(it.oldCodes::contains).forEach(interactor::cancelValidation)
            }
        }
    }

    private fun doesOriginalCodesContain(
        state: State.Ready,
        code: TrackingCode,
    ): Boolean = state.trackingCodesState.oldCodes.any { oldCode ->
        oldCode.gtin == code.gtin && oldCode.serial == code.serial
    }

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
