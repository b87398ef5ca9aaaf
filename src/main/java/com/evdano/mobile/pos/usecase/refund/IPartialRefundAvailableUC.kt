/*
 * Contract for deciding whether a given demand permits a partial refund.
 */
package com.evdano.mobile.pos.usecase.refund

import com.evdano.mobile.domain.Demand

interface IPartialRefundAvailableUC {
    fun execute(operation: Demand): Boolean
}
