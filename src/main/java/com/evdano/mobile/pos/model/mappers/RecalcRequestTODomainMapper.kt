/*
 * Builds a recalculation request transfer object from a demand operation. Each position becomes an
 * assortment entry that carries the API URL and the product id. The counterparty's id becomes
 * agent metadata with either a native or a sync id. The transaction type is converted to its TO
 * enum and sent by name, together with an optional preferred bonus amount. No state is kept
 * between calls.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.dto.recalc.RecalcAgentTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcAssortmentTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcMetaTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestPositionTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestTO
import com.evdano.mobile.pos.model.dto.recalc.TransactionTypeTO

import java.math.BigDecimal

import javax.inject.Inject

class RecalcRequestTODomainMapper @Inject constructor(
) {

    /**
     * Counterparty defaults to the demand's own one. Passing null gives agent meta with empty
     * href, id and type, and idType "sync", because a null id takes the else branch below.
     */
    fun toTO(
        demand: Operation.Demand,
        apiUrl: String,
        transactionType: TransactionType,
        counterparty: Counterparty? = demand.counterparty,
        preferredBonusToSpend: BigDecimal? = null
    ): RecalcRequestTO {
        // Positions keep their order. mapPosition throws if any position lacks productShort or its
        // id, so one such position fails the whole request.
        val query = demand.positions.map { mapPosition(it, apiUrl) }
        // Prefer the native id when present, otherwise fall back to the sync id
        val meta = counterparty?.mainInfo?.id.let {
            object {
                var href: String = ""
                var idType: String = ""
                var id: String = ""
            }.apply {
                // A non-null, non-empty msId such as "abc" gives idType "native", id "abc" and the
                // native href. A null or empty msId falls to the sync branch, and there a null
                // syncId gives an empty id.
                if (!it?.msId.isNullOrEmpty()) {
                    href = it?.getMsIdHref(apiUrl) ?: ""
                    idType = "native"
                    id = it?.msId ?: ""
                } else {
                    href = it?.getSyncIdHref(apiUrl) ?: ""
                    idType = "sync"
                    id = it?.syncId ?: ""
                }
            }
        }


        return RecalcRequestTO(
            agent = RecalcAgentTO(
                meta = RecalcMetaTO(
                    href = meta.href,
                    type = counterparty?.mainInfo?.id?.type ?: "",
                    id = meta.id,
                    idType = meta.idType
                )
            ),
            transactionType = transactionType.toTO().name,
            query,
            preferredBonusToSpend
        )
    }

    /**
     * The when has no else branch, so a new TransactionType constant will not compile until it
     * gets a mapping here.
     */
    private fun TransactionType.toTO(): TransactionTypeTO {
        return when(this) {
            TransactionType.EARNING -> TransactionTypeTO.EARNING
            TransactionType.SPENDING -> TransactionTypeTO.SPENDING
        }
    }

    /**
     * The !! throws NullPointerException when productShort or its id is null. isDiscountProhibited
     * becomes false when the position has no product.
     */
    private fun mapPosition(position: Position, apiUrl: String): RecalcRequestPositionTO {
        return RecalcRequestPositionTO(
            assortment = RecalcAssortmentTO(
                meta = RecalcMetaTO(
                    baseUrl = apiUrl,
                    id = position.productShort?.id!!
                )
            ),
            quantity = position.quantity,
            price = position.price,
            isDiscountProhibited = position.product?.isDiscountProhibited ?: false
        )
    }
}
