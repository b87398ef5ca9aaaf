/*
 * Maps a cart Position into OnlinePositionTO as an RxJava BiFunction taking the API URL. It sends
 * an assortment reference together with the quantity, price, discount, VAT and reserve values,
 * with an empty meta and an empty string list.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.OldAssortmentTO
import com.evdano.mobile.pos.model.dto.OnlinePositionTO
import com.evdano.mobile.poscore.model.Position
import io.reactivex.functions.BiFunction

class OnlinePositionTOMapper : BiFunction<Position, String, OnlinePositionTO> {

    override fun apply(pos: Position, apiUrl: String): OnlinePositionTO =
        OnlinePositionTO(
            MetaTO(),
            OldAssortmentTO().apply {
                meta = MetaTO(
                    when (pos.assortment?.id?.syncId.isNullOrEmpty()) {
                        true -> pos.assortment?.id?.getMsIdHref(apiUrl)
                        false -> pos.assortment?.id?.getSyncIdHref(apiUrl)
                    }
                )
            },
            pos.quantity.value,
            pos.price.value,
            pos.discount(),
            pos.vat.value,
            pos.reserve.value,
            emptyList<String>()
        )

}
