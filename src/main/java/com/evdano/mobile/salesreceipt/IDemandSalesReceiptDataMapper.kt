/*
 * Contract for turning a demand operation into the shared receipt data.
 */
package com.evdano.mobile.salesreceipt

import com.evdano.mobile.domain.Operation

interface IDemandSalesReceiptDataMapper {

    fun toSalesReceiptData(operation: Operation.Demand): SalesReceiptData
}
