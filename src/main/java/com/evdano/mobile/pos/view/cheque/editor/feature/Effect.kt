/*
 * Defines a closed set of outcome values. Each case is either a singleton object with no data or a
 * data class carrying the values it reports. Because the class is sealed, a `when` over Effect can
 * be exhaustive, so a new case must be handled wherever such a `when` exists. Data classes compare
 * by value, so two effects with equal fields are equal.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode

import java.math.BigDecimal

sealed class Effect {
    /**
     * A singleton that carries nothing, usable where an Effect must be returned but there is no
     * outcome to report.
     */
    object NoEffect : Effect()

    /**
     * Carries a whole initial snapshot in one value: amounts, both discount forms with
     * isPercentDiscount choosing the active one, the attached tracking codes, permission and
     * validation flags, and the minimum-price tracking rules.
     */
    data class GotInitData(
        val assortmentPosition: Int,
        val currentAssortment: Assortment,
        val isPercentDiscount: Boolean,
        val percentDiscount: BigDecimal,
        val absoluteDiscount: BigDecimal,
        val stock: BigDecimal,
        val quantity: BigDecimal,
        val price: BigDecimal,
        val trackingCodes: List<FullTrackingCode>,
        val isFreePriceAllowed: Boolean,
        val isManualDiscountAllowed: Boolean,
        val isBonusApplicable: Boolean,
        val isCodeValidationSupportedByHw: Boolean,
        val isTimedOutCodeAcceptable: Boolean,
        val maxDiscountPercent: BigDecimal,
        val shouldShowStock: Boolean,
        val allowFractionalAmount: Boolean,
        val chestnyZnakViewEnabled: Boolean,
        val isChesniiValidationRequired: Boolean,
        val minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>
    ) : Effect()

    data class QuantityChange(val value: BigDecimal) : Effect()

    data class PriceChange(val value: BigDecimal) : Effect()

    /**
     * Absolute and percent discounts travel together, so a receiver gets both in one step.
     */
    data class DiscountsChange(val absolute: BigDecimal, val percent: BigDecimal) : Effect()

    data class SetDiscountType(val isPercent: Boolean) : Effect()

    object AutonomousLimitReached : Effect()

    data class DiscountOverMax(val max: BigDecimal) : Effect()

    data class AddCode(val code: FullTrackingCode) : Effect()

    /**
     * Takes a TrackingCode, where AddCode takes a FullTrackingCode.
     */
    data class RemoveCode(val code: TrackingCode) : Effect()

    /**
     * The flag records whether the scanner triggered this case.
     */
    data class OutOfStock(val isTriggeredByScanner: Boolean) : Effect()

    data class OutOfReserve(val isTriggeredByScanner: Boolean) : Effect()

    /**
     * text is an Int, not a string, and mrpPrice may be null, so a receiver must handle a missing
     * price.
     */
    data class MrpError(val text: Int, val mrpPrice: BigDecimal?) : Effect()

    data class MrpWarning(val text: Int, val mrpPrice: BigDecimal?) : Effect()

    object ZeroQuantitySave : Effect()

    /**
     * Возникает при сканировании несуществующего КМ.
     */
    object CodeNotFound : Effect()

    /**
     * Возникает при сканировании дублирующегося КМ
     */
    object DuplicateCode : Effect()

    /**
     * Возникает при сканировании КМ не соответствующего товару
     */
    object GtinMismatch : Effect()

    object WrongCodeType : Effect()

    /**
     * Holds the IValidationResult interface type, so any implementation of it can be carried.
     */
    data class ValidationResultsUpdate(val value: State.Ready.IValidationResult) : Effect()
}
