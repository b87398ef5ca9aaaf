/*
 * Opens the fiscal day on the core as the given cashier and returns the day-open fiscal parameters
 * through a shared ObjectRef. The cashier tax ID is set before OpenDay, and Complete is called on
 * the exception callback before the parameters are read. A null tax ID or name is sent as an empty
 * string.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseFiscalParamsTO
import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxDocType
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import kotlin.jvm.internal.Ref

internal class OpenShift(private val cashier: Cashier, private val delegate: OrangeBoxFiscalDelegate, private val fiscalParams: Ref.ObjectRef<ShiftOpenCloseFiscalParamsTO?>):
        (IFiscalCore) -> Unit{
    override fun invoke(tryToExecute: IFiscalCore) {
        tryToExecute.SetCashierTaxId(cashier.inn ?: "", delegate.exceptionCallback)
        tryToExecute.OpenDay(cashier.name ?: "", delegate.exceptionCallback)
        delegate.exceptionCallback.Complete()
        fiscalParams.element = delegate.getShiftFiscalParams(tryToExecute, OrangeBoxDocType.DAY_OPEN)
    }

}
