package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.common.parcelable.ChequeData

/**
 * Produces cheque data for a sales receipt, or null when no operation has finished. It takes no
 * arguments, so inputs come from the implementation.
 */
interface ISalesReceiptMapper {
    fun execute(): ChequeData?
}
