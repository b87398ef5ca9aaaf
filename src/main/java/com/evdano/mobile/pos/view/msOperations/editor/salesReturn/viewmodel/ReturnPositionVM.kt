/*
 * Holds the display state of one sales-return position row and tells a RecyclerView DiffUtil how
 * to compare rows. A row counts as the same item when its name, image link and marking-block
 * visibility all match, checked by lambdas that each build on the one before. Contents are
 * compared with data-class equality across every constructor field.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.evdano.mobile.pos.view.common.model.MulticodeValidationStatus
import java.math.BigDecimal

/**
 * Generated equals compares maxQuantity with BigDecimal.equals, which counts scale, so 1.0 and
 * 1.00 differ and the row is rebound.
 */
data class ReturnPositionVM(
    val name: String?,
    val imageHref: String?,
    val maxQuantity: BigDecimal,
    val availableQuantityString: String,
    val quantityString: String,
    val quantityError: String?,
    val amountString: String,
    val isInputTypeClassNumber: Boolean,
    val isIncrementAvailable: Boolean,
    val isDecrementAvailable: Boolean,
    val isMarkingBlockVisible: Boolean,
    val openListTitle: String,
    val validationStatus: MulticodeValidationStatus?,
    val hasAnyScannedCode: Boolean
) {

    object ItemCallback : DiffUtil.ItemCallback<ReturnPositionVM>() {

        private val nameEquals: (ReturnPositionVM, Any) -> Boolean = { old, neW ->
            neW is ReturnPositionVM && old.name == neW.name
        }

        /**
         * The cast cannot fail because nameEquals runs first and && stops when neW is not a
         * ReturnPositionVM.
         */
        private val imageEquals: (ReturnPositionVM, Any) -> Boolean = { old, neW ->
            nameEquals.invoke(old, neW) && old.imageHref == (neW as ReturnPositionVM).imageHref
        }

        // Items are the same when name, image and marking block visibility all match
        private val identityEquals: (ReturnPositionVM, Any) -> Boolean = { old, neW ->
            imageEquals.invoke(old, neW) && old.isMarkingBlockVisible == (neW as ReturnPositionVM).isMarkingBlockVisible
        }

        override fun areItemsTheSame(
            oldItem: ReturnPositionVM,
            newItem: ReturnPositionVM
        ): Boolean = identityEquals.invoke(oldItem, newItem)

        /**
         * Any change in quantity, error, amount, button state or validation status returns false,
         * so DiffUtil rebinds that row.
         */
        override fun areContentsTheSame(
            oldItem: ReturnPositionVM,
            newItem: ReturnPositionVM
        ): Boolean = oldItem == newItem
    }
}
