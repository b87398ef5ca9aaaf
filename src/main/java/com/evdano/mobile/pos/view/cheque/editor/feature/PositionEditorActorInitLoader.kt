/*
 * Builds the position editor's starting data from the Initializing state and returns it as a
 * GotInitData effect. Four actor checks start as async jobs in the caller's scope, so they run
 * while the operation, assortment and position are read. If the assortment or position is missing,
 * it returns NoEffect instead. The state must be Initializing and the current operation a Demand,
 * or the casts throw.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.common.DiscountUtils
import com.evdano.mobile.pos.view.cheque.editor.PositionEditorViewModel
import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.pos.components.trackingcodeparser.TrackingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.math.BigDecimal

internal class PositionEditorActorInitLoader(
    private val state: State,
    private val actor: PositionEditorActor,
) {
    /**
     * Must be called only while the state is Initializing, because the first line casts it without
     * a check.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): Effect {
        val initializingState = state as State.Initializing

        val isValidationSupportedDef =
            coroutineScope.async { actor.isValidationSupported() }
        val validationModeDef =
            coroutineScope.async { actor.validationMode() }
        val isFreePriceAllowedDef =
            coroutineScope.async { actor.isFreePriceAllowed() }
        val isManualDiscountAllowedDef =
            coroutineScope.async { actor.isManualDiscountAllowed() }

        // The assortment and position are looked up before any await, so the async checks started
        // above overlap with these reads.
        val op = actor.interactor.getCurrentOperation() as Operation.Demand
        val assortment =
            actor.interactor.getAssortment(initializingState.assortmentIndex) ?: return Effect.NoEffect

        val position =
            op.positions.getOrNull(initializingState.assortmentPosition) ?: return Effect.NoEffect


        val amount = position.quantity
        val price = position.price
        // This value is passed on as the percent discount, and it also feeds the absolute discount
        // below.
        val currentPrice = position.discount
        val freePriceSettings = actor.legalInformationSettingsRepository.getAllMinPriceTrackingRules()
        val positionIndex = initializingState.assortmentPosition


        // For example, quantity 2 and price 50 pass a base of 100 to getDiscountTotal. A quantity
        // of zero or less, or a null result, gives an absolute discount of zero.
        val discountPosition = if (amount > BigDecimal.ZERO) {
            DiscountUtils.getDiscountTotal(amount.times(price), currentPrice) ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }
        val stock = assortment.stock
        val fullTrackingCodes = position.fullTrackingCodes?.toList().orEmpty()
        val isFreePriceAllowed = isFreePriceAllowedDef.await()
        val isManualDiscountAllowed = isManualDiscountAllowedDef.await()
        val isBonusApplicable = actor.interactor.isBonusApplicable()
        val isValidationSupported = isValidationSupportedDef.await()
        // True for every mode except VERIFIED_ONLY. It is passed on as isTimedOutCodeAcceptable.
        val isValidationRequired =
            validationModeDef.await() != Settings.CodeValidationMode.VERIFIED_ONLY
        // When the interactor returns null, MAX_PERCENT becomes the limit.
        val maxPossibleDiscountPercent =
            actor.interactor.getMaxPossibleDiscountPercent()
                ?: PositionEditorViewModel.MAX_PERCENT
        // A null id makes the type null, so stock is still shown.
        val isTypeNotService = assortment.id?.type != EntityType.SERVICE.toString()

        val isTypeNotBundle = assortment.id?.type != EntityType.BUNDLE.toString()
        // Null tracking codes give false without calling the interactor.
        val isProductSpecificChestnyZnakAvailable = position.fullTrackingCodes?.toList()
            ?.let { actor.interactor.chestnyZnakViewEnabled(it) } ?: false

        val assortmentTrackingType = assortment.trackingType
        // With no tracking type on the assortment, no validation is required.
        val isTrackingCodeValidationNeeded =
            assortmentTrackingType?.let { trackingType: String ->
                actor.isChesniiValidationRequiredUc.execute(
                    TrackingType.safeValueOf(trackingType),
                    assortment.onTap
                )
            } ?: false

        // The editor always starts in percent mode, with both percent and absolute values filled
        // in.
        return Effect.GotInitData(
            assortmentPosition = positionIndex,
            currentAssortment = assortment,
            isPercentDiscount = true,
            percentDiscount = currentPrice,
            absoluteDiscount = discountPosition,
            stock = stock,
            quantity = amount,
            price = price,
            trackingCodes = fullTrackingCodes,
            isFreePriceAllowed = isFreePriceAllowed,
            isManualDiscountAllowed = isManualDiscountAllowed,
            isBonusApplicable = isBonusApplicable,
            isCodeValidationSupportedByHw = isValidationSupported,
            isTimedOutCodeAcceptable = isValidationRequired,
            maxDiscountPercent = maxPossibleDiscountPercent,
            shouldShowStock = isTypeNotService,
            allowFractionalAmount = isTypeNotBundle,
            chestnyZnakViewEnabled = isProductSpecificChestnyZnakAvailable,
            isChesniiValidationRequired = isTrackingCodeValidationNeeded,
            minPriceInfoTrackingRules = freePriceSettings,
        )
    }
}
