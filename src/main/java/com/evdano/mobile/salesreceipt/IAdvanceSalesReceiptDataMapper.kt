/*
 * Contract for turning an advance operation into the shared receipt data.
 */
package com.evdano.mobile.salesreceipt

import com.evdano.mobile.domain.Operation

interface IAdvanceSalesReceiptDataMapper {

    fun toSalesReceiptData(operation: Operation.Advance): SalesReceiptData
}
