/*
 * Adapts SaleViewModel2.processOperation into a function value that passes each demand operation
 * straight through.
 */
package com.evdano.mobile.pos.view.main.sale

import com.evdano.mobile.domain.Operation

class ProcessOperationReference(private val receiver: SaleViewModel2) : (Operation.Demand) -> Unit {
    override fun invoke(operation: Operation.Demand) {
        receiver.processOperation(operation)
    }
}
