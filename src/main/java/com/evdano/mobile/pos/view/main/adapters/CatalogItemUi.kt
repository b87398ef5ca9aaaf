/*
 * Defines the immutable rows a catalog list shows. Folders carry only an id and a name, while
 * sellable items add an image, an optional price and a favorite flag. Products also hold stock and
 * an optional available quantity, which services lack.
 */
package com.evdano.mobile.pos.view.main.adapters

import com.evdano.mobile.domain.BaseId
import java.math.BigDecimal

sealed interface CatalogItemUi {
    val id: BaseId
    val name: String

    data class Folder(override val id: BaseId, override val name: String) : CatalogItemUi

    sealed interface SellableItem : CatalogItemUi {
        val image: String?
        val price: BigDecimal?
        val isFavorite: Boolean

        /**
         * Stock is required here, but availableStock may be null.
         */
        data class Product(
            override val id: BaseId,
            override val name: String,
            override val image: String?,
            override val price: BigDecimal?,
            override val isFavorite: Boolean,
            val stock: BigDecimal,
            val availableStock: BigDecimal?
        ) : SellableItem

        data class Service(
            override val id: BaseId,
            override val name: String,
            override val image: String?,
            override val price: BigDecimal?,
            override val isFavorite: Boolean
        ) : SellableItem
    }
}
