/*
 * Contract for rendering a demand operation as receipt text, given regional feature toggles.
 */
package com.evdano.mobile.salesreceipt

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.region.RegionalToggles

interface IDemandSalesReceiptTextMapper {

    fun toText(demand: Operation.Demand, regionalToggles: RegionalToggles): String
}
