/*
 * Builds the bonus recalculation request for a demand. Each position becomes an assortment line
 * with quantity, price and a discount-prohibited flag, and the counterparty becomes the agent
 * reference. The agent is addressed by its native msId when one exists, and otherwise by its sync
 * id.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.dto.recalc.RecalcAgentTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcAssortmentTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcMetaTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestPositionTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestTO
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import java.math.BigDecimal
import javax.inject.Inject

class RecalcRequestToMapper @Inject constructor() {

    fun toNetwork(t: Operation.Demand, apiUrl: String,
                  transactionType: TransactionType,
                  counterparty: Counterparty? = t.counterparty,
                  preferredBonusToSpend: BigDecimal? = null): RecalcRequestTO {
        val positions = t.positions.map { mapPosition(it, apiUrl) }
        val agentId = object {
            var id: String = ""
            var idType: String = ""
            var href: String = ""
        }
        // An empty or missing msId switches the agent to the sync form. With a null counterparty
        // every field falls back to an empty string, giving href "", id "", type "" and idType
        // "sync".
        if (!counterparty?.mainInfo?.id?.msId.isNullOrEmpty()) {
            agentId.href = counterparty?.mainInfo?.id?.getMsIdHref(apiUrl)?:""
            agentId.idType = "native"
            agentId.id = counterparty?.mainInfo?.id?.msId?:""
        } else {
            agentId.href = counterparty?.mainInfo?.id?.getSyncIdHref(apiUrl)?:""
            agentId.idType = "sync"
            agentId.id = counterparty?.mainInfo?.id?.syncId?:""
        }
        return RecalcRequestTO(
                agent = RecalcAgentTO(
                        _meta = RecalcMetaTO(
                            href = agentId.href,
                            type = counterparty?.mainInfo?.id?.type?:"",
                            id = agentId.id,
                            idType = agentId.idType
                        )
                ),
                transaction = transactionType.name,
                positions = positions,
                preferredBonusToSpend = preferredBonusToSpend
        )
    }

    private fun mapPosition(t: Position, apiUrl: String): RecalcRequestPositionTO {
        // productShort and its id must be present, since the !! throws otherwise. A missing
        // product sends discountProhibited as false.
        return RecalcRequestPositionTO(
                assortment = RecalcAssortmentTO(
                        RecalcMetaTO(t.productShort?.id!!, apiUrl)
                ),
                quantity = t.quantity,
                price = t.price,
                discountProhibited = t.product?.isDiscountProhibited ?: false
        )
    }
}
