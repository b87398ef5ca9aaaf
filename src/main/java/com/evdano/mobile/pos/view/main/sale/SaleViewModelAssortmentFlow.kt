/*
 * Looks up an assortment by the index generated from an id and sends it into the producer channel.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Assortment>.sendAssortment(
    saleViewModel: SaleViewModel,
    id: BaseId,
) {
    val assortment = saleViewModel.assortmentInteractor.getAssortment(id.generateIndex())
    // The !! throws if the lookup returned null, so nothing is sent and the producer fails.
    send(assortment!!)
}
