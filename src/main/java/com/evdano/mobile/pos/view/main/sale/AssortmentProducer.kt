/*
 * Fetches one assortment through the view model's interactor, keyed by the id's generated index,
 * and sends it into a producer channel.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId

import kotlinx.coroutines.channels.ProducerScope

class AssortmentProducer(private val viewModel: SaleViewModel2, private val assortmentId: BaseId) {
    suspend fun produce(scope: ProducerScope<Assortment>) {
        val result = viewModel.assortmentInteractor.getAssortment(assortmentId.generateIndex())
        // A null result throws before anything is sent.
        scope.send(result!!)
    }
}
