/*
 * Turns catalog domain items into the UI models that catalog adapters display. toAdapterItem picks
 * the model by runtime type: folders keep only id and name, assortments whose id type parses to
 * SERVICE become services, and all other assortments become products. Only the product path reads
 * the cheque repository, so each product mapping reflects the cheque's current counts.
 */
package com.evdano.mobile.pos.view.main.adapters

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.CatalogItem
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.ProductFolder
import javax.inject.Inject

class CatalogAdapterMapper @Inject constructor(
    private val chequeRepository: IChequeRepository
) {
    fun toAdapterItem(item: CatalogItem,
                      priceType: String,
                      isSellingReserves: Boolean): CatalogItemUi {
        // Because this when is used as an expression it must stay exhaustive, so a new CatalogItem
        // subtype needs its own branch here.
        return when (item) {
            is ProductFolder -> toFolderUi(item)
            is Assortment -> {
                // The choice rests on the id's type string, and any type other than SERVICE yields
                // a product.
                if (isService(item)) {
                    toServiceUi(item, priceType)
                } else {
                    toProductUi(item, priceType, isSellingReserves)
                }
            }
        }
    }

    private fun toFolderUi(folder: ProductFolder): CatalogItemUi.Folder {
        return CatalogItemUi.Folder(folder.id, folder.name)
    }

    private fun toProductUi(
        assortment: Assortment,
        priceType: String,
        isSellingReserves: Boolean
    ): CatalogItemUi.SellableItem.Product {
        // Reads how much of this assortment the current cheque holds; its stock and reserve parts,
        // with isSellingReserves, feed the available quantity.
        val itemCount = chequeRepository.getItemCount(AssortmentShort(assortment))
        return CatalogItemUi.SellableItem.Product(
            assortment.id,
            assortment.name,
            assortment.image?.miniature,
            assortment.getPrice(priceType),
            assortment.isFavoriteFlag,
            assortment.stock,
            assortment.getAvailQuantity(itemCount.stock, itemCount.reserve, isSellingReserves)
        )
    }

    private fun toServiceUi(assortment: Assortment, priceType: String): CatalogItemUi.SellableItem.Service {
        return CatalogItemUi.SellableItem.Service(
            assortment.id,
            assortment.name,
            assortment.image?.miniature,
            assortment.getPrice(priceType),
            assortment.isFavoriteFlag
        )
    }

    private fun isService(assortment: Assortment): Boolean {
        return EntityType.fromString(assortment.id.type) == EntityType.SERVICE
    }
}
