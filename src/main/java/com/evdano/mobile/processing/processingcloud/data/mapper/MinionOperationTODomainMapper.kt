/*
 * Turns a server minion-operation reply into the domain MinionOperation.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper

import com.evdano.mobile.domain.FiscalStatus
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.pos.model.dto.minion.MinionOperationTO
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper

import dagger.Reusable

import javax.inject.Inject

@Reusable
class MinionOperationTODomainMapper @Inject constructor(
    private val metaMapper: MetaMapper,
    private val receiptMapper: ChequeTOReceiptMapper
) {
    /**
     * The id comes from the operation meta, and the fiscal status is looked up by name. The cheque
     * is mapped only when present, using the operation's type, so a missing cheque stays null.
     */
    fun toDomain(t: MinionOperationTO) = MinionOperation(
        id = metaMapper(t.operation),
        fiscalStatus = FiscalStatus.valueOf(t.fiscalStatus),
        cheque = t.cheque?.let { receiptMapper.toDomain(it, t.operation.type) }
    )
}
