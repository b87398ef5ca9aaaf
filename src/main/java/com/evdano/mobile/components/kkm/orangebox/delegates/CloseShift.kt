/*
 * Closes the fiscal day on the core as the given cashier and hands back the day-close fiscal
 * parameters through a shared ObjectRef. The cashier tax ID is set before CloseDay, and Complete
 * is called on the exception callback before the parameters are read. A null tax ID or name is
 * sent as an empty string.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseFiscalParamsTO
import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxDocType
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import kotlin.jvm.internal.Ref

internal class CloseShift(private val cashier: Cashier, private val delegate: OrangeBoxFiscalDelegate, private val fiscalParams: Ref.ObjectRef<ShiftOpenCloseFiscalParamsTO?>):
        (IFiscalCore) -> Unit{
    override fun invoke(tryToExecute: IFiscalCore) {
        tryToExecute.SetCashierTaxId(cashier.inn ?: "", delegate.exceptionCallback)
        tryToExecute.CloseDay(cashier.name ?: "", delegate.exceptionCallback)
        delegate.exceptionCallback.Complete()
        fiscalParams.element = delegate.getShiftFiscalParams(tryToExecute, OrangeBoxDocType.DAY_CLOSE)
    }

}
