/*
 * Turns a ReturnPosition into the ReturnPositionVM shown as one row of the sales-return editor.
 * The first toVm asks MulticodeValidationStatusMapper for the position's marking-code validation
 * status, using the given results, hardware and timeout flags and rules. It then hands that status
 * to the second toVm, which builds the view model. The second toVm can also be called directly
 * when the status is already known. All user-facing text comes from IPojoResourceDelegate.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.view.common.mapper.MulticodeValidationStatusMapper
import com.evdano.mobile.pos.view.common.model.MulticodeValidationStatus
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.viewmodel.ReturnPositionVM

import java.math.BigDecimal

import javax.inject.Inject

class ReturnPositionVmMapper @Inject constructor(
        private val resourceDelegate: IPojoResourceDelegate,
        private val validationStatusMapper: MulticodeValidationStatusMapper
) {

    /**
     * The validation results, flags and min-price rules are used only to work out the status. They
     * do not reach the view model itself.
     */
    fun toVm(position: ReturnPosition,
             validationStatus:  Map<CodeValidationKey, ValidationResult>,
             isValidationSupportedByHw: Boolean,
             isTimedOutCodeAcceptable: Boolean,
             chesniiRequiredFlags: Map<String, Boolean>,
             minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>) =
            toVm(position, validationStatusMapper.mapReturnValidationStatus(
                    position, validationStatus, isValidationSupportedByHw, isTimedOutCodeAcceptable, chesniiRequiredFlags, minPriceInfoTrackingRules))

    /**
     * Increment is offered only while the quantity is below maxQuantity, and decrement only above
     * zero. Bundles and tracked positions get a number-only input type.
     */
    fun toVm(position: ReturnPosition, validationStatus: MulticodeValidationStatus?) =
            ReturnPositionVM(
                    name = position.name,
                    imageHref = position.href,
                    maxQuantity = position.maxQuantity,
                    availableQuantityString = provideAvailableQuantityString(position.maxQuantity),
                    quantityString = QuantityFormatter.quantityNumberFormat(position.quantity),
                    quantityError = provideQuantityError(position),
                    amountString = position.amount().priceFormat(),
                    isInputTypeClassNumber = position.assortmentType == EntityType.BUNDLE || position.isTracking,
                    isIncrementAvailable = position.quantity < position.maxQuantity,
                    isDecrementAvailable = position.quantity > BigDecimal.ZERO,
                    isMarkingBlockVisible = position.isTracking,
                    openListTitle = provideOpenListTitle(position),
                    validationStatus = validationStatus,
                    hasAnyScannedCode = position.scannedTrackingCodes.isNotEmpty()
            )

    private fun provideAvailableQuantityString(maxQuantity: BigDecimal): String {
        // On a tablet in landscape the full prefix is used; otherwise the short one.
        val isTabletAndLandscape = resourceDelegate.getBoolean(R.bool.isTabletAndLandscape)
        val prefixString = resourceDelegate.getString(
                if (isTabletAndLandscape) R.string.available_to_return_prefix_full
                else R.string.available_to_return_prefix_short
        )
        // stripTrailingZeros plus toPlainString turns 5.000 into "5" and keeps 100 as "100"
        // instead of "1E+2". A zero of any scale is shown as "0".
        val quantity = if (maxQuantity.signum() != 0) maxQuantity.stripTrailingZeros() else BigDecimal.ZERO
        return String.format(prefixString, quantity.toPlainString())
    }


    /**
     * The error shows when a tracked position's quantity drops below the number of scanned codes,
     * for example a quantity of 2 with 3 codes. intValueExact runs only for tracked positions and
     * throws ArithmeticException for a fractional quantity.
     */
    private fun provideQuantityError(position: ReturnPosition): String? =
            if (position.isTracking && position.quantity.intValueExact() < position.scannedTrackingCodes.size)
                resourceDelegate.getString(R.string.marking_code_list_quantity_changed_less)
            else null


    private fun provideOpenListTitle(position: ReturnPosition): String {
        // When codes have been scanned, the title uses the count-taking string with the number of
        // codes. Otherwise it uses the plain title.
        return if (position.scannedTrackingCodes.size > 0) {
            resourceDelegate.getString(R.string.marking_moneyback_open_list_count, position.scannedTrackingCodes.size,)
        } else
            resourceDelegate.getString(R.string.marking_moneyback_open_list)
    }
}
