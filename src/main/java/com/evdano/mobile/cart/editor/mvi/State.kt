/*
 * Models the cart item editor screen as an immutable state: Init before product data arrives, then
 * Ready in its Add or Edit form. Ready recomputes quantity, display text, totals and discount
 * checks on each read from count, packs, price and discount, so copying a state with changed
 * fields is enough to update them. Add also carries stock and pack-dialog data, while Edit keeps
 * no packs. Callers must check for Ready, or call requireReady, before reading these values.
 */
package com.evdano.mobile.cart.editor.mvi

import com.evdano.mobile.cart.model.Count
import com.evdano.mobile.cart.model.ProductPack
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Pack
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Состояние MVI
 */
sealed class State {
    abstract val productId: BaseId?
    abstract val isEditMode: Boolean

    /**
     * Unchecked cast: calling it on Init throws ClassCastException, so it is only for use once the
     * state is known to be Ready.
     */
    fun requireReady() = this as Ready

    /**
     * Начальное состояние.
     */
    data class Init(
        override val productId: BaseId?,
        override val isEditMode: Boolean
    ) : State()

    /**
     * Готовое состояние.
     */
    sealed class Ready : State() {

        abstract val assortmentId: BaseId
        abstract val name: String
        abstract val imageUrl: String?
        abstract val packsFromProduct: List<Pack>
        abstract val shortListPacks: List<ProductPack>
        abstract val allPacksList: List<ProductPack>
        abstract val count: Count
        abstract val pricePerUnit: BigDecimal
        abstract val discount: DecimalInput
        abstract val discountType: DiscountType
        abstract val maxDiscountPercent: Int
        abstract val discountEnabled: Boolean
        abstract val showValidationErrors: Boolean

        /**
         * With manual input, a missing value reads as zero. In pack mode the quantity comes from
         * the shortListPacks entry whose id matches selectedPackId, or zero when none matches,
         * which is always the case in Edit because its list is empty.
         */
        val selectedQuantity: BigDecimal
            get() = when (val value = count) {
                is Count.Input -> {
                    value.value?.value ?: BigDecimal.ZERO
                }

                is Count.Pack -> {
                    shortListPacks.filterIsInstance<ProductPack.Pack>()
                        .find { it.id == value.selectedPackId }?.quantity ?: BigDecimal.ZERO
                }
            }

        /**
         * Mirrors selectedQuantity but yields display text, formatting the chosen pack quantity
         * through DecimalInput and falling back to empty text when nothing is entered or selected.
         */
        val quantityText: String
            get() = when (val value = count) {
                is Count.Input -> {
                    value.value?.text ?: ""
                }

                is Count.Pack -> {
                    val pack = shortListPacks.filterIsInstance<ProductPack.Pack>()
                        .firstOrNull { it.id == value.selectedPackId }
                    pack?.let { DecimalInput(it.quantity).text } ?: ""
                }
            }

        val totalSum: BigDecimal
            get() {
                val total = when (discountType) {
                    // A percent discount scales the gross amount: quantity 2 at price 15000 with
                    // discount 10 gives 30000 × (1 - 0.1) = 27000.
                    DiscountType.PERCENT -> {
                        selectedQuantity
                            .multiply(pricePerUnit)
                            .let {
                                it.multiply(BigDecimal.ONE - discount.value.divide(BigDecimal.valueOf(100)))
                            }
                    }
                    // The absolute discount is multiplied by 100 to match the scale of quantity
                    // times price: 30000 minus 50 × 100 gives 25000.
                    DiscountType.ABSOLUTE -> {
                        selectedQuantity
                            .multiply(pricePerUnit)
                            .let {
                                it.subtract(discount.value * BigDecimal.valueOf(100))
                            }
                    }
                }

                // A discount larger than the gross amount clamps the total to zero instead of
                // letting it go negative.
                return if (total <= BigDecimal.ZERO) BigDecimal.ZERO else total
            }

        /**
         * Unlike totalSum, this divides quantity times price by 100 at six decimal places, so
         * 30000 becomes 300.000000, the scale on which an absolute discount is compared.
         */
        val subtotal: BigDecimal
            get() = selectedQuantity
                .multiply(pricePerUnit)
                .divide(BigDecimal(100), 6, RoundingMode.HALF_UP)

        /**
         * Возвращает эквивалент значения скидки в денежном выражении в процентном виде.
         * Например, 100р это будет 10%, если применить к товару, который стоит 1000р.
         */
        val discountPercentEquivalent: BigDecimal
            get() = when (discountType) {
                DiscountType.PERCENT -> {
                    discount.value
                }

                DiscountType.ABSOLUTE -> {
                    // Guards against division by zero: with no quantity or price the equivalent is
                    // zero, so isDiscountTooBig stays false. Example: discount 50 over subtotal
                    // 300 gives 0.166667 × 100 = 16.666700.
                    if (subtotal.compareTo(BigDecimal.ZERO) > 0) {
                        discount.value
                            .divide(subtotal, 6, RoundingMode.HALF_UP)
                            .multiply(BigDecimal(100))
                    } else {
                        BigDecimal.ZERO
                    }
                }
            }

        /**
         * The comparison is strict, so a discount exactly equal to maxDiscountPercent is accepted.
         */
        val isDiscountTooBig: Boolean
            get() = discountPercentEquivalent > BigDecimal.valueOf(maxDiscountPercent.toLong())
    }

    /**
     * Состояние режима добавления.
     */
    data class Add(
        override val productId: BaseId?,
        override val assortmentId: BaseId,
        override val name: String,
        override val imageUrl: String?,
        override val packsFromProduct: List<Pack>,
        override val shortListPacks: List<ProductPack>,
        override val allPacksList: List<ProductPack.Pack>,
        override val count: Count,
        override val pricePerUnit: BigDecimal,
        override val discount: DecimalInput,
        override val discountType: DiscountType,
        override val maxDiscountPercent: Int,
        override val discountEnabled: Boolean,
        val availableQuantity: BigDecimal,
        val isPacksDialogVisible: Boolean,
        override val showValidationErrors: Boolean = false
    ) : Ready() {
        override val isEditMode: Boolean
            get() = false

        /**
         * Not clamped: selecting more than availableQuantity makes this negative.
         */
        val remainingQuantity: BigDecimal
            get() = availableQuantity - selectedQuantity
    }

    /**
     * Состояние режима редактирования.
     */
    data class Edit(
        override val productId: BaseId?,
        override val assortmentId: BaseId,
        override val name: String,
        override val imageUrl: String?,
        override val count: Count,
        override val pricePerUnit: BigDecimal,
        override val discount: DecimalInput,
        override val discountType: DiscountType,
        override val maxDiscountPercent: Int,
        override val discountEnabled: Boolean,
        override val showValidationErrors: Boolean = false
    ) : Ready() {
        override val isEditMode: Boolean
            get() = true

        // Не используется в режиме редактирования.
        override val shortListPacks: List<ProductPack> = emptyList()
        override val allPacksList: List<ProductPack> = emptyList()
        override val packsFromProduct: List<Pack> = emptyList()
    }
}
