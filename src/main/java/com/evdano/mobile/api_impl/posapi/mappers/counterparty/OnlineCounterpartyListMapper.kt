/*
 * Converts an online counterparty list into domain counterparties, mapping each row with
 * OnlineCounterpartyMapper and keeping the row order.
 */
package com.evdano.mobile.api_impl.posapi.mappers.counterparty

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyListTO
import javax.inject.Inject

class OnlineCounterpartyListMapper @Inject constructor(
        private val mapper: OnlineCounterpartyMapper
) {
    /**
     * Returns a new mutable list, which is empty when there are no rows.
     */
    fun apply(counterpartyList: OnlineCounterpartyListTO): List<Counterparty> =
            mutableListOf<Counterparty>().apply {
                counterpartyList.rows.forEach { add(mapper.apply(it)) }
            }
}
