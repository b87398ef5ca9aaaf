/*
 * Models the states of the cheque position editor screen: Initializing before data exists, then
 * Ready, which carries every value the screen shows. Ready nests small value types for the input
 * filter, the marking code count and a tracking code validation result. All of them are data
 * classes, so states compare by value.
 */
package com.evdano.mobile.pos.view.cheque.editor.viewstate

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.cheque.editor.data.PositionEditorProductType
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import java.math.BigDecimal

sealed class PositionEditorViewState {
    object Initializing : PositionEditorViewState()

    /**
     * Stock, total sum and quantity arrive as preformatted strings, while discount and price stay
     * BigDecimal.
     */
    data class Ready(
        val name: String?,
        val productImageHref: String?,
        val stock: String,
        val discount: BigDecimal,
        val price: BigDecimal,
        val totalSum: String,
        val quantity: String,
        val assortmentType: PositionEditorProductType,
        val isDiscountEditable: Boolean,
        val isPriceEditable: Boolean,
        val isSaveButtonEnabled: Boolean,
        val isDecrementButtonEnabled: Boolean,
        val isIncrementButtonEnabled: Boolean,
        val filter: FilterData?,
        val markingCodesCount: MarkingCodesCount,
        val discountError: String?,
        val tooMuchError: String?,
        val shouldShowStock: Boolean,
        val allowFractionalAmount: Boolean,
        val pdValidationResult: ValidationResult?,
        val packSize: Int,
        val isPercentDiscount: Boolean
    ) : PositionEditorViewState() {

        data class FilterData(
            val maxVal: BigDecimal,
            val digitsAfterDelimiter: Int
        )

        data class MarkingCodesCount(
                val count: Int?
        ) {
            /**
             * Any non-null count, zero included, selects the counted title resource; only a null
             * count falls back to the plain title.
             */
            val title = count?.let { R.string.marking_moneyback_open_list_count }
                    ?: R.string.marking_moneyback_open_list
        }

        data class ValidationResult(
                val code: FullTrackingCode,
                val validationStatus: CodeListViewModel.ValidationStatus?
        )
    }
}
