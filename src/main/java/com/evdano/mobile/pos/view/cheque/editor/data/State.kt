/*
 * Models a cheque-editor screen as a sealed state: Initializing holds only an index and a
 * position, while Ready holds every quantity, price, discount, stock, permission and tracking-code
 * value. Both are immutable data classes, so any change means building a new instance, and callers
 * reach the Ready fields through requireReady.
 */
package com.evdano.mobile.pos.view.cheque.editor.data

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import java.math.BigDecimal

sealed class State {

    /**
     * This is an unchecked cast: on an Initializing instance it throws ClassCastException, so call
     * it only where the state is already Ready.
     */
    fun requireReady(): Ready = this as Ready

    data class Initializing(
            val assortmentIndex: String,
            val assortmentPosition: Int
    ) : State()

    data class Ready(
            val assortmentPosition: Int,
            val currentAssortment: Assortment,
            val isPercentDiscount: Boolean,
            val percentDiscount: BigDecimal,
            val absoluteDiscount: BigDecimal,
            val originalStock: BigDecimal,
            val originalQuantity: BigDecimal,
            val quantity: BigDecimal,
            val price: BigDecimal,
            val trackingCodesState: TrackingCodesState,
            val validationResults: IValidationResult?,
            val isFreePriceAllowed: Boolean,
            val isManualDiscountAllowed: Boolean,
            val isBonusApplicable: Boolean,
            val isCodeValidationSupportedByHw: Boolean,
            val isTimedOutCodeAcceptable: Boolean,
            val discountOverMax: BigDecimal?,
            val isOutOfStock: Boolean,
            val isOutOfReserve: Boolean,
            val maxDiscountPercent: BigDecimal,
            val shouldShowStock: Boolean,
            val allowFractionalAmount: Boolean,
            val packSize: Int,
            val isChesniiValidationRequired: Boolean,
            val minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>
    ) : State() {

        /**
         * Validation output takes one of two shapes, either a map from CodeValidationKey to
         * ValidationResult or a list of CodeListViewModel rows, and Ready keeps it nullable.
         */
        sealed class IValidationResult {
            data class Default(val result: Map<CodeValidationKey, ValidationResult>) : IValidationResult()
            data class PartialDisposable(val result: List<CodeListViewModel>) : IValidationResult()
        }

        /**
         * Keeps two FullTrackingCode lists side by side with a view flag, and data-class equality
         * compares both lists by content.
         */
        data class TrackingCodesState(
                val oldCodes: List<FullTrackingCode>,
                val currentCodes: List<FullTrackingCode>,
                val chestnyZnakViewEnabled: Boolean
        )
    }
}
