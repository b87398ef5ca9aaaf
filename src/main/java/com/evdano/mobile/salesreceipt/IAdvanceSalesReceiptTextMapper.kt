package com.evdano.mobile.salesreceipt

import com.evdano.mobile.domain.Operation

/**
 * Contract for rendering an advance operation as receipt text, with a refund flag.
 */
interface IAdvanceSalesReceiptTextMapper {
    fun toText(operation: Operation.Advance, isRefund: Boolean): String
}
