/*
 * Converts a network minion operation into the domain model. The operation meta becomes the id,
 * the fiscal status is resolved by name, and any attached cheque is turned into a Receipt whose
 * type depends on the operation's entity type.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.FiscalStatus
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.pos.model.dto.minion.MinionOperationTO
import com.evdano.mobile.pos.model.mappers.MetaMapper

import dagger.Reusable

import javax.inject.Inject

@Reusable
class MinionOperationMapper @Inject constructor(private val metaMapper: MetaMapper) {

    fun fromNetwork(t: MinionOperationTO): MinionOperation {
        return MinionOperation(
            id = metaMapper(t.operation),
            fiscalStatus = FiscalStatus.valueOf(t.fiscalStatus),
            cheque = t.cheque?.let { cheque ->
                OperationChequeMapper().apply(cheque, t.operation.type)
            }
        )
    }

}
