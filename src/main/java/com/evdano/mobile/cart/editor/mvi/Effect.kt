/*
 * Defines the closed set of outcomes the editor can report, with payload-free signals as data
 * objects and value-carrying results as data classes. Because the class is sealed, a when over
 * Effect can be exhaustive, so adding a case makes every such when handle it.
 */
package com.evdano.mobile.cart.editor.mvi

import com.evdano.mobile.cart.model.Count
import com.evdano.mobile.cart.model.ProductPack
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Pack
import java.math.BigDecimal

sealed class Effect {
    data object PositionSaved : Effect()

    data class PositionSaveError(
        val reason: PositionSaveErrorReason
    ) : Effect()
    data object QuantityRequired : Effect()
    data object ProductIdMissing : Effect()
    /**
     * Carries the whole loaded item in one value: packs in three shapes, the count, unit price,
     * available quantity, discount ceiling and two visibility or enablement flags.
     */
    data class AssortmentLoaded(
        val assortmentId: BaseId,
        val name: String,
        val imageUrl: String?,
        val packsFromProduct: List<Pack>,
        val shortListPacks: List<ProductPack>,
        val allPacksList: List<ProductPack.Pack>,
        val count: Count,
        val pricePerUnit: BigDecimal,
        val availableQuantity: BigDecimal,
        val isPacksDialogVisible: Boolean,
        val maxDiscountPercent: Int,
        val discountEnabled: Boolean
    ) : Effect()
    data object Close : Effect()
    data class ChangePacksDialogVisibility(
        val isVisible: Boolean
    ) : Effect()

    data class DiscountChanged(
        val discountInput: DecimalInput
    ) : Effect()

    /**
     * Carries the replacement discount input along with the new type, so both arrive together.
     */
    data class DiscountTypeChanged(
        val discountType: DiscountType,
        val newDiscount: DecimalInput
    ) : Effect()
    data object DiscountTooBig : Effect()
    /**
     * Updates count and short-list packs in one effect rather than two.
     */
    data class ChangeCountAndShortListPacks(
        val count: Count,
        val shortListPacks: List<ProductPack>
    ) : Effect()
    data class ChangeCount(
       val count: Count
    ) : Effect()

}
