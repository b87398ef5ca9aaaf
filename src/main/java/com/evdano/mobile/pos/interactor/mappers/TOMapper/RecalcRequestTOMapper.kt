/*
 * Builds a recalculation request from an operation: each position goes through
 * RecalcPositionTOMapper in order, the counterparty becomes an agent reference, and the
 * transaction type given at construction is sent by name.
 */
package com.evdano.mobile.pos.interactor.mappers.TOMapper

import com.evdano.mobile.pos.PosMobileApp
import com.evdano.mobile.pos.model.dto.recalc.RecalcAgentTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcMetaTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestTO
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.poscore.model.Operation
import io.reactivex.functions.Function

class RecalcRequestTOMapper(private val transactionType: TransactionType) :
    Function<Operation, RecalcRequestTO> {
    override fun apply(t: Operation): RecalcRequestTO {
        val positionTOList = t.positions.map { RecalcPositionTOMapper().apply(it) }

        var id = ""
        var type = ""
        var href = ""

        // Counterparties without a native id are referenced by their sync id
        if (t.counterparty?.id?.msId.isNullOrEmpty()) {
            href = t.counterparty?.id?.getSyncIdHref(PosMobileApp.apiUrl()) ?: ""
            type = "sync"
            id = t.counterparty?.id?.syncId ?: ""
        } else {
            href = t.counterparty?.id?.getMsIdHref(PosMobileApp.apiUrl()) ?: ""
            type = "native"
            id = t.counterparty?.id?.msId ?: ""
        }


        return RecalcRequestTO(
            RecalcAgentTO(
                RecalcMetaTO(href, t.counterparty?.id?.type ?: "", id, type)
            ), transactionType.name, positionTOList
        )
    }
}
