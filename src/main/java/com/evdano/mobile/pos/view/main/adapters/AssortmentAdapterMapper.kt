/*
 * Turns an Assortment into an adapter Item. The id's type decides between Service and Product, and
 * product stock figures come from the assortment together with the cheque's reservation data.
 */
package com.evdano.mobile.pos.view.main.adapters

import com.evdano.mobile.pos.model.domain.IdMapper
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter.Item
import com.evdano.mobile.poscore.model.Assortment
import com.evdano.mobile.poscore.model.EntityType
import javax.inject.Inject

class AssortmentAdapterMapper @Inject constructor(private val idMapper: IdMapper) {

    fun toAdapterItem(assortment: Assortment, priceType: String, productReservation: IChequeRepository.ProductReservation, isSellingReserves: Boolean): Item {
        // The assortment must have an id; a null one throws a NullPointerException here.
        val id = assortment.id!!.run(idMapper::map)
        val name = assortment.name.orEmpty()
        // The miniature image is preferred, with tiny as the fallback.
        val image = assortment.image?.run { miniature ?: tiny }
        val price = assortment.getPrice(priceType)
        // Every type other than SERVICE becomes a Product.
        return if (EntityType.fromString(id.type) == EntityType.SERVICE) {
            Item.Service(id, name, image, price, assortment.isFavoriteFlag)
        } else {
            Item.Product(
                    id,
                    name,
                    image,
                    price,
                    assortment.isFavoriteFlag,
                    assortment.stock.value,
                    assortment.getAvailQuantity(productReservation.stock, productReservation.reserve, isSellingReserves)
            )
        }
    }
}
