/*
 * Navigation events that carry a product id and tell editing an existing cart position apart from
 * adding a new one.
 */
package com.evdano.mobile.cart

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.navigation.AppNavigationEvent

/**
 * Both cases pass their own productId to the base constructor, so either can be read as a plain
 * CartArgs.
 */
sealed class CartArgs(
    open val productId: BaseId
) : AppNavigationEvent {
    data class EditPosition(
        override val productId: BaseId
    ) : CartArgs(productId)

    data class AddPosition(
        override val productId: BaseId
    ) : CartArgs(productId)

    companion object {
        const val ARG_CART_PRODUCT_ID_SERIALIZABLE = "cartProductId"
        const val ARG_CART_IS_EDIT_BOOLEAN = "cartIsEdit"
    }
}
